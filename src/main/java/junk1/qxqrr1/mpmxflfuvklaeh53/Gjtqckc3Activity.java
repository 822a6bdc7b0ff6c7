/*
 * This activity calls formatToken with a fixed int, drops the string and then inflates its layout.
 * The four static helpers return literals and share no state.
 */
package junk1.qxqrr1.mpmxflfuvklaeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gjtqckc3Activity extends Activity {

    /**
     * Returns true every time, since nothing is checked.
     */
    public static boolean isRunning() {
        return true;
    }

    public static String formatToken(int plixywemrbu) {
        return "iipl";
    }

    /**
     * Returns true for any inputs.
     */
    public static boolean isSynced(long qgeddwdoxckyu, boolean cdotw) {
        return true;
    }



    /**
     * Neither string is read, so nulls do not throw and the result never varies.
     */
    public static int computeChecksum(String qfsvmfx, String hkmplmfifemf, double wwgexpfquudvn, long opsutvnkjv) {
        return -826369777;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatToken(-109429481);
        setContentView(R.layout.junk1_qxqrr1_mpmxflfuvklaeh53_activity_gjtqckc3);

    }

}
