/*
 * Activity that calls showWarning during onCreate and then displays its layout. The five static
 * helpers either do nothing or return a fixed value, so none depends on the others or on call
 * order.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hpnrqxuo10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showWarning has an empty body, so no warning appears and the argument values are never
        // checked.
        showWarning(-257970964,false,0.67693204F,0.08717698F);
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_hpnrqxuo10);
    }




    public static long totalCost(float param1, int param2, long param3, int param4) {
        return -2377907818387736890L;
    }

    public static void sendSignal(double a, boolean b) {

    }

    public static String labelFor(boolean param1, long param2, String param3) {
        // A null string argument is accepted, as none of the parameters are read.
        return "srmaaqhcip";
    }

    /**
     * Empty body: nothing is written anywhere.
     */
    public static void logEvent(double param1, String param2, boolean param3) {
    }

    public static void showWarning(int param1, boolean param2, float param3, float param4) {
    }

}
