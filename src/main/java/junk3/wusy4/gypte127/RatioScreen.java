/*
 * Activity that only inflates its layout; its static helpers read no fields and ignore their
 * arguments, each returning a single constant.
 */
package junk3.wusy4.gypte127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RatioScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wusy4_gypte127_activity_whhklm3);
    }

    public static double getRatio() {
        return (double)0.3554556544489783;
    }

    public static String getName() {
        return "ngpp";
    }

    /**
     * Returns one fixed int for any two floats and text.
     */
    public static int getCount(float first, String text, float second) {
        return 618728132;
    }

    /**
     * Returns one fixed long; the text, flag and value are ignored.
     */
    public static long getTimeout(String text, boolean flag, float value) {
        return (long)-902233877040605618L;
    }

    public static float getScale(boolean flag, int value) {
        return (float)0.6283114;
    }

}
