/*
 * Builds label text from two flags, a long and a double and then inflates its layout;
 * buildLabelText gives the same string for every input.
 */
package junk3.qxvcop2.xscrbroatwiub18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rinon0Activity extends Activity {

    public static String buildLabelText(boolean enabled, boolean second, long amount, double scale) {
        return "qbnrpa";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four arguments are ignored, so changing them leaves the result unchanged.
        buildLabelText(false, false, 1982238292273900152L, 0.8183320307402251);
        setContentView(R.layout.junk3_qxvcop2_xscrbroatwiub18_activity_rinon0);
    }
    

}
