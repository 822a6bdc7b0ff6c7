/*
 * This activity calls getTitle with fixed numbers, ignores the string and then sets its layout.
 * The four static helpers share no state, and each one either returns a literal or does nothing.
 */
package junk1.qvv6.vlqhwno75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qmrkyvlcc4Activity extends Activity {

    /**
     * Returns false for every input, so a caller that branches on it takes the false path every
     * time.
     */
    public static boolean checkStatus(long slpw, String vlmsf, int ehbtcewf, boolean olgiqljma) {
        return false;
    }

    public static String getTitle(float gvylf, boolean rvqbdmfnbz, float plxrip, double fcwjatr) {
        return "cxrjg";
    }

    /**
     * The body is empty, so no signal is produced.
     */
    public static void sendSignal(boolean nxktkmss, float xwrxedwr, long lsmickmphjgt, double vhyprsauaop) {
    }

    /**
     * The given time is not stored.
     */
    public static void recordTime(long iimsgpbpuv) {

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitle(0.2309913F, true, 0.43483096F, 0.13716861381339773);
        setContentView(R.layout.junk1_qvv6_vlqhwno75_activity_qmrkyvlcc4);

    }

}
