/*
 * Activity that only inflates its layout; isValid returns false for every float, and measureLevel
 * returns one fixed float whatever text, value or count it receives.
 */
package junk3.wusy4.gypte127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LevelScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wusy4_gypte127_activity_qsafybl1);
    }

    public static boolean isValid(float value) {
        return false;
    }

    public static float measureLevel(String text, float value, int count) {
        return (float)0.67620283;
    }

}
