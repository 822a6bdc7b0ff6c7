/*
 * Android screen that inflates a fixed layout after calling isEnabled; the static helpers read no
 * parameters and return literals, so isEnabled yields true for all four flag combinations.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class EnabledActivity extends Activity {

    public static int getLayoutId(float scale) {
        return 2130027260;
    }
    
    public static float getAlpha(float opacity, boolean transparent, int alphaValue) {
        return 0.4449963f;
    }
    
    public static boolean isEnabled(boolean flag, boolean state) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(true, true);
        setContentView(R.layout.junk8_egkdbl2_qubwlqlxm47_activity_kjodkfnfa7);
    }
}
