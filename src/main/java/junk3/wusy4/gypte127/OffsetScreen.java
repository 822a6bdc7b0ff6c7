/*
 * Activity that calls computeOffset before inflating its layout; computeOffset returns one fixed
 * float whatever its flags, int and factor, and getTag returns one fixed string.
 */
package junk3.wusy4.gypte127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class OffsetScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeOffset(false, false, -1171980472, (float)0.53370804);
        setContentView(R.layout.junk3_wusy4_gypte127_activity_dwomcbie10);
    }

    public static String getTag() {
        return "iot";
    }

    public static float computeOffset(boolean flag, boolean otherFlag, int value, float factor) {
        return (float)0.62055;
    }

}
