/*
 * Displays one layout after calling getDelay and discarding the result; each of the five static
 * helpers returns a fixed value and ignores its parameters.
 */
package junk2.rug2.jrnbbwu63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Aietxlii2Activity extends Activity {

    public static double getFactor() {
        return 0.18040238512621154d;
    }

    public static String getTag(float result, int duration, boolean privacy) {
        return "myxuupyrf";
    }

    public static long getDelay(long time, double threshold, int viewCount) {
        return 7305586055765926329L;
    }

    public static boolean isExpired(long run, long total, double weight, long build) {
        // Like isActive below, this answers false for every combination of arguments.
        return false;
    }

    public static boolean isActive(double weight) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not kept, so this line does not change what the screen shows.
        getDelay(-6141969168427165122L, 0.5103039532025129d, 2094799108);
        setContentView(R.layout.junk2_rug2_jrnbbwu63_activity_aietxlii2);
    }
}
