/*
 * Shows one fixed layout when the activity is created; its three static helpers ignore their
 * arguments and return constants, so nothing they return changes the screen.
 */
package junk5.klh8.qfjdqvyqkb32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dfqxvc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled returns false whatever it is passed, so this call changes no state.
        isEnabled(-355286991, true);
        setContentView(R.layout.junk5_klh8_qfjdqvyqkb32_activity_dfqxvc1);
    }

    public static long mixSeed(long accumulator) {
        return 7708277180898411088L;
    }

    public static float scaleRatio(double ratio) {
        return 0.10419232f;
    }

    public static boolean isEnabled(int value, boolean defaultValue) {
        return false;
    }
}
