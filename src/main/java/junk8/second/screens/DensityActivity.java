/*
 * Android screen that inflates a fixed layout; getDensity returns a literal and onCreate does not
 * call it.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class DensityActivity extends Activity {

    public static float getDensity() {
        return 0.7943216f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fcbafp1_jthirvvn52_activity_kwquu7);
    }
}
