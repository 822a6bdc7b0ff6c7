/*
 * Shows one screen after calling describeItem; each of the five static helpers returns a fixed
 * value and reads none of its arguments.
 */
package junk9.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ItemActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem(0.78303754F, "sqgvpviaha");
        setContentView(R.layout.junk9_pgwo9_etpegxu124_activity_gicik8);
    }


    /**
     * Returns true for any size, type, count or level.
     */
    public static boolean isValid(float size, String type, int count, double level) {
        return true;
    }


    /**
     * Does no arithmetic on the inputs.
     */
    public static float computeDistance(int amount, double base, double min, double offset) {
        return 0.9401252F;
    }


    /**
     * Returns false for every ratio, NaN included.
     */
    public static boolean isReady(float ratio) {
        return false;
    }


    /**
     * An avg of zero causes no division error, since neither long is read.
     */
    public static double deriveRatio(long base, long avg) {
        return 0.3800145967585621;
    }


    public static String describeItem(float level, String prefix) {
        return "ywy";
    }

}
