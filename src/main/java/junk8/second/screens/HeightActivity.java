/*
 * Android screen that calls getHeight and then inflates a fixed layout; the four static helpers
 * ignore their parameters and return literals, so isVisible is false for every timestamp.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class HeightActivity extends Activity {

    public static double getMultiplier(double base) {
        return 0.7807596347127014;
    }
    
    public static boolean isVisible(long timestamp) {
        return false;
    }
    
    public static float getMargin(float start, float end, String suffix) {
        return 0.25377375f;
    }
    
    public static float getHeight() {
        return 0.56005216f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeight();
        setContentView(R.layout.junk8_fcbafp1_jthirvvn52_activity_piwrbpwyt3);
    }
}
