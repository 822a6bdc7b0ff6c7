/*
 * Inflates its layout and then calls summaryText, a helper with no arguments that returns the same
 * string literal every time; the value is not kept.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Aekytu9Activity extends Activity {
    public static String summaryText() {
        String keyword = "sakkwlm";
        return keyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_aekytu9);
        summaryText();
    }
}
