/*
 * Activity that calls getWeightValue before inflating its layout; its static helpers each return a
 * fixed value or do nothing, and none keep state between calls.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class CacheScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getWeightValue(false, true, 0.6006289392627842);
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_jlucseipw6);
    }

    public static void updateCache(float value, long time) {
		
    }

    /**
     * Returns the same string for any time, count or text, null included.
     */
    public static String getLabelText(long time, int count, String text) {
        return "yrmekcc";
    }

    /**
     * Both flags and the value are ignored; the result is one fixed float.
     */
    public static float getWeightValue(boolean flag, boolean otherFlag, double value) {
        return (float)0.50907326;
    }

    public static String getHint(long first, long second, String text) {
        return "tjaaapq";
    }

    public static boolean isOpen() {
        return true;
    }

}
