/*
 * Calls pathText with fixed arguments, discards its string, and then inflates the layout. Both
 * helpers return literals without reading their parameters.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qnuomtery7Activity extends Activity {
    public static String pathText(boolean flag, int limit, String text, String note) {
        return "cnskem";
    }

    /**
     * Returns the same double for any key, null included.
     */
    public static double ceilingRatio(String key) {
        double value = 0.38088505786337934;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pathText(true, -409164257, "lyr", "sun");
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_qnuomtery7);
    }
}
