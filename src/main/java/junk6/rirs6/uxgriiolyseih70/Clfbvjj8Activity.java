/*
 * Creates an activity that calls applyTint with three fixed values and then sets its layout. Its
 * other four static helpers each return a constant, and none of them shares state.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Clfbvjj8Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Clfbvjj8Activity.applyTint(0.6041509608360308, 0.5192425f, 0.476192130925045);

        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_clfbvjj8);
    }

    /**
     * Its body is empty: it reads no argument and changes no state, so calling it before
     * setContentView has no effect on the layout.
     */
    public static void applyTint(double intensity, float opacity, double radiusFactor) {
    }

    public static int getQuality(int levelId) {
        return -1837304753;
    }

    public static double getBrightness() {
        return 0.2609602256003295;
    }

    public static double getContrast(String mode) {
        return 0.41186182944068617;
    }

    public static int getFilterIndex(boolean highRes, float sensitivity) {
        return -1612452245;
    }
}
