package junk0.kddsln4.cdifch33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fsydhwkl8Activity extends Activity {
    public static boolean isInRange(double arg0, int arg1, int arg2, double arg3) {
        return false;
    }

    public static float getWeight(boolean arg0) {
        return 0.18675035f;
    }

    public static double computeAverage(float arg0, String arg1, String arg2, long arg3) {
        return 0.43305989406725465d;
    }

    public static long getStamp(float arg0) {
        return -8294737641611836090l;
    }

    /**
     * Reports false for any pair, so even a later stamp is not treated as newer.
     */
    public static boolean isNewer(long arg0, long arg1) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

computeAverage(0.092478454f, "cxejw", "tkqd", -4875578495358638989l);

        setContentView(R.layout.junk0_kddsln4_cdifch33_activity_fsydhwkl8);
    }
}
