/*
 * Activity that calls getLimitTime and then inflates its layout; getLimitTime and the other static
 * helpers take nothing from the screen and return constants.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LimitTimeScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getLimitTime();
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_oscpp0);
    }

    /**
     * Returns one fixed long, since there is no input to vary it.
     */
    public static long getLimitTime() {
        return (long)8105141006996634507L;
    }

    public static String getCaption(float value) {
        return "hacoot";
    }

    public static boolean isDone(int value) {
        return false;
    }

    public static float getFactor(double value, String text) {
        return (float)0.8611892;
    }

}
