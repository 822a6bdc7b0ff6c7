/*
 * Activity that shows one fixed layout on creation. Its static helpers return constants, except
 * applyPreset, which does nothing, so calling them changes no state.
 */
package junk3.enb7.huyoxbag21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gsverho7Activity extends Activity {
    public static float getBrightness() {
        return 0.5234354F;
    }
    public static void applyPreset(boolean enabled, int first, int second, int third) {}
    public static int getFrames(double start, boolean enabled, double end, String label) {
        return -1282050032;
    }
    public static long getDuration(long millis) {
        return 7082656035936692117L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the preset body is empty, only the layout below determines the screen.
        applyPreset(true, -145132293, 1276127297, -1114207737);
        setContentView(R.layout.junk3_enb7_huyoxbag21_activity_gsverho7);
    }

}
