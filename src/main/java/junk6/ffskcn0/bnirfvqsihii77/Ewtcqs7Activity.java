package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Ewtcqs7Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        readLocale();
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_ewtcqs7);
    }

    // Junk code: readCode
    public static String readCode(double index) {
        // Index is ignored, so any double gives the same string.
        return "hfwsaobe";
    }

    // Junk code: readLocale
    public static String readLocale() {
        // Constant string, not read from the device locale or configuration.
        return "dyfxmqati";
    }

}
