/*
 * Activity that calls its static four-argument getTitle before inflating its layout; that getTitle
 * returns one fixed string whatever floats and texts it receives.
 */
package junk3.wusy4.gypte127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TitleScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getTitle((float)0.9554418, "cnaqehxi", "hnyiowt", (float)0.06500971);
        setContentView(R.layout.junk3_wusy4_gypte127_activity_xjkky2);
    }

    public static String getTitle(float first, String text, String otherText, float second) {
        return "caqmycu";
    }

}
