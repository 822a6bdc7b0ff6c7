/*
 * Inflates its layout and then checks whether it is active. isInside returns true for any point,
 * isActive returns false, getRadius a fixed double and getHeight a fixed int, all independent of
 * their arguments and of each other.
 */
package junk3.qxvcop2.xscrbroatwiub18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Boaspu11Activity extends Activity {

    public static boolean isInside(boolean enabled, double x, double y) {
        return true;
    }

    public static double getRadius(int index, boolean enabled) {
        return 0.6687502343750269;
    }

    public static boolean isActive() {
        return false;
    }

    public static int getHeight(long amount, double scale) {
        return 868293636;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qxvcop2_xscrbroatwiub18_activity_boaspu11);
        // Reads no activity state, so the answer is false even after the layout is set.
        isActive();
    }
    

}
