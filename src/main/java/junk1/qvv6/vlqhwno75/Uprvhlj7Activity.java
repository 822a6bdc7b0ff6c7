/*
 * This activity calls computeTotal with three fixed ints and then inflates its layout. Each of its
 * static helpers returns a literal.
 */
package junk1.qvv6.vlqhwno75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uprvhlj7Activity extends Activity {

    /**
     * No sum is formed, so the three ints cannot overflow, and the result is the same double for
     * any of them.
     */
    public static double computeTotal(int plhpqyb, int jzmukqpko, int bjxest) {
        return 0.7452999047933573;
    }

    /**
     * Returns false for any string, null included.
     */
    public static boolean isReady(String ltimypz) {
        return false;
    }

    /**
     * Returns one fixed string, and none of the four parameters contributes to it.
     */
    public static String buildLabel(String xioquzqurfwz, int lgzevqi, double rlehv, long fmnofpzykx) {
        return "rtb";
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(801228365, -1051306647, -1466132683);
        setContentView(R.layout.junk1_qvv6_vlqhwno75_activity_uprvhlj7);

    }

}
