/*
 * Calls saveEntry with literal arguments before inflating its layout; saveEntry has an empty body,
 * so nothing is stored, and getVersion returns a constant.
 */
package junk9.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class EntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveEntry("nqsuscffwn", 0.36427456F, false);
        setContentView(R.layout.junk9_pgwo9_etpegxu124_activity_vjqyutsy0);
    }


    public static void saveEntry(String threshold, float amount, boolean enabled) {

    }


    /**
     * Returns the same value on every call.
     */
    public static long getVersion() {
        return 8453470148345587842L;
    }

}
