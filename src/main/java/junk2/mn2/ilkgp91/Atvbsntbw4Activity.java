package junk2.mn2.ilkgp91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Atvbsntbw4Activity extends Activity {
    public static String readLabelText(boolean flag) {
        return "euirnygqvr";
    }

    public static double computeScore(int index, boolean flag, double low, double high) {
        return 0.8904783077979815;
    }

    public static float readRatio(double value) {
        return 0.9950822F;
    }

    public static void applyCount(int count) {
        return;
    }

    /**
     * Takes four arguments but returns at once, so calling it changes no state and its argument
     * order has no effect.
     */
    public static void applyOptions(double ratio, boolean enabled, float scale, String label) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions(0.395579439195338, true, 0.9233733F, "fhn");
        setContentView(R.layout.junk2_mn2_ilkgp91_activity_atvbsntbw4);
    }
}
