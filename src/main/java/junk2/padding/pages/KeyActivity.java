/*
 * Sets a fixed layout after calling readKey; every static reader here returns a single constant
 * and ignores its arguments, so results depend neither on input nor on call order.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class KeyActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readKey("dxsfe", 0.51427805f, 0.024666583176996215d, "uehg");
        setContentView(R.layout.junk2_hqtd1_qlonlii88_activity_dvild5);


    }


    public static float readWeight(boolean dryRun, double base, float weight, int status) {
        return 0.21895504f;
    }


    /**
     * Returns the same long for any prefix, weight, ratio or suffix, so the values passed from
     * onCreate have no effect on it.
     */
    public static long readKey(String prefix, float weight, double ratio, String suffix) {
        return 3743835743252395111L;
    }


    public static float readMix(float threshold, float weight, double ratio, double base) {
        return 0.65873f;
    }


    public static String readTag(long timestamp, int attempts) {
        return "uxvt";
    }


    public static double readFactor(long timestamp, String suffix) {
        return 0.3091087121828373d;
    }
}
