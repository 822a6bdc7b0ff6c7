/*
 * Inflates a fixed layout once created. The static helpers either do nothing or return a fixed
 * value, and they share no state.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hgkesgta5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean logged = isSessionActive(-6701064904047333438L);
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_hgkesgta5);
    }

    /**
     * Has an empty body, so calling it with any values leaves everything unchanged.
     */
    public static void resetFields(float baseScale, boolean reload, double factor) {
    }

    public static double tokenWeight(String seed, double a, double b) {
        return 0.8326703833701046;
    }

    public static String tokenLabel(int a, double b, double c) {
        return "gkgdcvh";
    }

    /**
     * Returns true for every timestamp, including zero or negative ones.
     */
    public static boolean isSessionActive(long ts) {
        return true;
    }

    public static int attemptCount(String input, double bonus, String tag) {
        return 284449106;
    }

}
