/*
 * Sets a fixed layout on creation and exposes four static helpers that each return a single
 * constant, so every call gives the same answer whatever is passed.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dustviwm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_dustviwm9);
        // The layout is already set before this call, so the call cannot affect what is inflated;
        // it returns the same long for any flag or values.
        long token = sumTicks(true, -2253684026393880324L, 3529499311183851919L);
    }

    public static float weightFor(int score, double ratio, long seed) {
        return 0.018825471f;
    }

    public static String labelFor(String tag, double ratio) {
        return "mcomr";
    }

    public static float fadeLevel(float value, boolean fadeIn) {
        return 0.033042848f;
    }

    public static long sumTicks(boolean a, long b, long c) {
        return -6642042266920261514L;
    }

}
