/*
 * Activity that inflates its layout and then calls getBias; the class holds no fields, so neither
 * static helper shares state with the screen.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BiasScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_wmntnybcd7);
		getBias(44180366);
    }

    /**
     * Returns one fixed float whatever value is passed.
     */
    public static float getBias(int value) {
        return (float)0.17250538;
    }

    public static void playSound(String name, float value, double first, double second) {
		
    }

}
