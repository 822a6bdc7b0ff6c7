/*
 * Activity that calls isEnabled and discards its result, then inflates its layout. The other
 * static helpers take arguments but either do nothing or return constants.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MetricsActivity extends Activity {
    public static void updateMetrics(boolean visible, double value, float weight, boolean notify) {
    }

    /**
     * Always true, so a caller never reaches a disabled branch.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns false for every code, including zero and negatives.
     */
    public static boolean isValid(int code) {
        return false;
    }

    public static String formatTag(String name, String type, int count) {
        return "bxg";
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned flag is dropped and has no effect on which layout is shown.
        isEnabled();
        setContentView(R.layout.junk0_ks6_wdsyjgbthmp129_activity_jjbmeiy3);
    }
}
