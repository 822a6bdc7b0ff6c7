/*
 * Activity that shows one fixed layout on creation. getAngle, getSpeed and isAnimated return
 * constants and adjustAngle is empty, so no shared state connects them.
 */
package junk3.enb7.huyoxbag21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hvdnbk5Activity extends Activity {
    public static double getAngle() {
        return 0.04750508789738661;
    }
    public static void adjustAngle(double angle) {}
    public static double getSpeed(int level) {
        return 0.9112637238420656;
    }
    public static boolean isAnimated(int level, float factor) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The angle read here is dropped before the content view is set.
        getAngle();
        setContentView(R.layout.junk3_enb7_huyoxbag21_activity_hvdnbk5);
    }

}
