/*
 * Activity that calls getOrder before inflating its layout; its static helpers ignore their inputs
 * and keep no fields, so results never depend on call order.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class OrderScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getOrder(true, (float)0.5779543, 182635636);
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_kjfwoely10);
    }

    public static float getAngle() {
        return (float)0.2718045;
    }

    public static void setOpacity(double value) {
		
    }

    /**
     * Returns one fixed int for any flag, value or count.
     */
    public static int getOrder(boolean flag, float value, int count) {
        return -484004903;
    }

    public static long getStart(String text, String otherText, long time) {
        return (long)9159440175809039619L;
    }

}
