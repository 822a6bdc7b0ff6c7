/*
 * Activity that calls blend before inflating its layout; blend returns one fixed float whatever
 * two floats it gets, and logEvent has an empty body.
 */
package junk3.wusy4.gypte127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BlendScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		blend((float)0.35114968, (float)0.060855925);
        setContentView(R.layout.junk3_wusy4_gypte127_activity_ocmhshbk5);
    }

    public static float blend(float first, float second) {
        return (float)0.37372845;
    }

    public static void logEvent(float value, double amount, boolean flag, String text) {
		
    }

}
