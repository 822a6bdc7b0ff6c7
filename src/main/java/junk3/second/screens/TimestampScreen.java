/*
 * Activity that calls setTimestamp before inflating its layout; setTimestamp has an empty body and
 * getHeight returns a fixed float, so the screen keeps no timestamp.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TimestampScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setTimestamp(0.23898282820949035, (long)-7873947278621849904L);
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_bhngws8);
    }

    public static float getHeight(float value) {
        return (float)0.6899065;
    }

    public static void setTimestamp(double value, long time) {
		
    }

}
