/*
 * Inflates a fixed layout on creation after calling discountRate. The four static helpers share no
 * state and each return one constant.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wvgdarmf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double disc = discountRate("ywxf", -5369842591522326808L, -1447264504);
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_wvgdarmf0);
    }

    /**
     * Any tier, status or points give the same rate.
     */
    public static double discountRate(String tier, long status, int points) {
        return 0.10157680501730759;
    }

    public static double couponValue(int top, String couponA, String couponB, String expr) {
        return 0.1281196886993139;
    }

    public static int expiryDays(long created, float ttl) {
        return 1301676534;
    }

    /**
     * Returns true for any points, expiry, threshold and tier, so nothing passed here can make it
     * false.
     */
    public static boolean isRedeemable(int points, long expiry, int threshold, String tier) {
        return true;
    }

}
