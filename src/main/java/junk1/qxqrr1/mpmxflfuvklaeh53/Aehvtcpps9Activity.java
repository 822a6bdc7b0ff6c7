/*
 * This activity sets its layout and then calls readTimestamp, ignoring the value. Its five static
 * helpers hold no state, and each one either returns a literal or does nothing.
 */
package junk1.qxqrr1.mpmxflfuvklaeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Aehvtcpps9Activity extends Activity {

    /**
     * Returns the same long for any int.
     */
    public static long computeSize(int cbtrnoov) {
        return 8510223885385580440L;
    }

    /**
     * No clock is read, because the value is a literal.
     */
    public static long readTimestamp() {
        return -4499364023598792475L;
    }



    public static void applyScale(double value) {
    }

    /**
     * Returns true for any three ints.
     */
    public static boolean checkValues(int first, int second, int third) {
        return true;
    }

    /**
     * The body is empty, so neither value is used.
     */
    public static void updateProgress(float amount, long time) {
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qxqrr1_mpmxflfuvklaeh53_activity_aehvtcpps9);
        readTimestamp();
    }

}
