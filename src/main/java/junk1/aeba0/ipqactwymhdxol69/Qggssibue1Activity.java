/*
 * Calls readSensitivity, which returns a fixed double that is not stored, then shows the
 * activity's layout.
 */
package junk1.aeba0.ipqactwymhdxol69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qggssibue1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Qggssibue1Activity.readSensitivity();
        setContentView(R.layout.junk1_aeba0_ipqactwymhdxol69_activity_qggssibue1);
    }

    /**
     * Takes no input and touches no fields, so repeated calls give the same value.
     */
    public static double readSensitivity() {
        return 0.7011473156948882;
    }
}
