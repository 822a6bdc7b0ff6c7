/*
 * Before setting its layout, calls a validity check that answers false for every scope, limit and
 * cursor; the three other static helpers likewise return fixed values that do not depend on their
 * arguments.
 */
package junk5.ikeuqi8.iwueybvtxisgnx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wnjxvnq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidEntry("kugmn", 0.9618286938837582, 2129154097);
        setContentView(R.layout.junk5_ikeuqi8_iwueybvtxisgnx25_activity_wnjxvnq2);
    }

    public static float marginRatio(int size, float offset, long delta) {
        return 0.01806575f;
    }

    public static float gainLevel(int size) {
        return 0.51253045f;
    }

    /**
     * Gives the same tag string whether or not the isFinal flag is set.
     */
    public static String tagFor(String suffix, double factor, boolean isFinal) {
        return "fupqvoik";
    }

    public static boolean isValidEntry(String scope, double limit, int cursor) {
        return false;
    }
}
