/*
 * Calls resetState and then inflates the layout. resetState and applyRatio have empty bodies, and
 * stateCode returns one int for any label and ratio, so these helpers hold no state to reset.
 */
package junk3.ivvufp4.ekxpkhawq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tbrhmpc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState();

        setContentView(R.layout.junk3_ivvufp4_ekxpkhawq106_activity_tbrhmpc0);
    }

    public static void resetState() {}

    public static void applyRatio(double ratio) {}

    public static int stateCode(String label, double ratio) {
        return 512499954;
    }
}
