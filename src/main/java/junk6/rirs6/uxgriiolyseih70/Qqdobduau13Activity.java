/*
 * Creates an activity that reads getSaturation before setting its layout. Three of its four static
 * helpers return constants, and applyColorMode has an empty body.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qqdobduau13Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Qqdobduau13Activity.getSaturation();
        
        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_qqdobduau13);
    }

    /**
     * Accepts any string, null included, without reading it.
     */
    public static void applyColorMode(String c) {
    }

    public static long getModeId() {
        return 3786295896244825019L;
    }

    public static double getSaturation() {
        return 0.8267678907666695;
    }

    public static long getPaletteId() {
        return 6529488200035562139L;
    }
}
