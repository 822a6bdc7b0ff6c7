/*
 * Android screen that calls getBias and inflates a fixed layout; getBias returns one literal
 * whether scale is true or false.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BiasActivity extends Activity {

    public static double getBias(boolean scale) {
        return 0.4629247575837482;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias(true);
        setContentView(R.layout.junk8_fcbafp1_jthirvvn52_activity_rqiiykoeq5);
    }
}
