/*
 * Creates a screen with a fixed layout. After the layout is set, onCreate calls getVolume and
 * drops the double it returns; each helper returns a constant or does nothing.
 */
package junk5.fqv8.pilufllxaak125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Svvuuyb8Activity extends Activity {

    public static int getBrightness(long limit, double threshold, double weight, int retry) {
        return -841107678;
    }

    /**
     * The label, opacity and mode flag are not read, so the result is the same for every call.
     */
    public static double getVolume(String label, double opacity, boolean modeFlag) {
        return 0.8807577103375427d;
    }

    /**
     * Has an empty body and touches no state.
     */
    public static void refresh() {
    }

    public static float getDensity(double volume) {
        return 0.9537387f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_fqv8_pilufllxaak125_activity_svvuuyb8);

        // Reads no views, so placing it after setContentView makes no difference to the result.
        getVolume("uxe", 0.9342638087795231d, false);
    }

}
