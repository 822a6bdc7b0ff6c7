/*
 * Activity that inflates its layout and then calls getAlpha, which returns one fixed float for
 * either flag; isVisible likewise returns true for every value.
 */
package junk3.wusy4.gypte127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class AlphaScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wusy4_gypte127_activity_wyadewt9);
		getAlpha(true);
    }

    public static boolean isVisible(int value) {
        return true;
    }

    public static float getAlpha(boolean flag) {
        return (float)0.67622507;
    }

}
