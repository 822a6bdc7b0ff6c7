/*
 * Parses a weight from a string before setting its layout; the parse returns one double for any
 * text, and the other three helpers likewise give constants.
 */
package junk5.jbof2.uomuiqhnsdban100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xqcooombb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("ljhf");
        setContentView(R.layout.junk5_jbof2_uomuiqhnsdban100_activity_xqcooombb4);
    }

    public static boolean isActive(int prefix, boolean isFinal) {
        return true;
    }

    public static double parseWeight(String offset) {
        return 0.9097189229387584;
    }

    public static int pickIndex(boolean isForced, double factor) {
        return 361979073;
    }

    /**
     * Returns the same float whatever attempt and limit are given.
     */
    public static float clampRatio(int attempt, float limit) {
        return 0.023966134f;
    }
}
