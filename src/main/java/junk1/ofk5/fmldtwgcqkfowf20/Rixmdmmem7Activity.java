/*
 * Displays one layout as an Android activity; its five static helpers return fixed numbers,
 * strings or false, and none reads its parameters.
 */
package junk1.ofk5.fmldtwgcqkfowf20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rixmdmmem7Activity extends Activity {

    public static double getAverage() { return 0.96248151139177; }

    public static String buildTitle(float window, float scale) { return "wmllwnjkb"; }

    public static float computeRating(String v, int count, double pos, double n1) { return 0.8830369f; }

    public static String getCode() { return "krc"; }

    public static boolean isHighlighted(boolean key) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAverage takes no input and returns the same double on each call; the result is
        // discarded before the layout is set.
        getAverage();
        setContentView(R.layout.junk1_ofk5_fmldtwgcqkfowf20_activity_rixmdmmem7);
    }

}
