/*
 * Displays one layout as an Android activity, with five static helpers that each return a constant
 * and ignore their parameters.
 */
package junk1.ofk5.fmldtwgcqkfowf20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rensldufh3Activity extends Activity {

    public static float getQuality(long level, long now) { return 0.08222598f; }

    public static long computeElapsed(float size, double weight) { return 3335046771473202932L; }

    public static boolean isCompatible(String base, int limit, float delta, float scale) { return false; }

    public static double computeDistance(double data, int alpha, long b) { return 0.24404103786915232; }

    public static long computeExpiry(boolean size, double timeout) { return -728660085097255107L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getQuality is called before setContentView with two negative longs; it reads neither,
        // returns the same small float, and onCreate keeps nothing from it.
        getQuality(-3248437764680736945L, -2173675608801108948L);
        setContentView(R.layout.junk1_ofk5_fmldtwgcqkfowf20_activity_rensldufh3);
    }

}
