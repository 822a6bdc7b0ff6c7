package junk6.eaf6.naarxwqopgmwpf85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Yqphqse1Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        computeLevel(false, -2658919482040610577L);
        // computeLevel has no side effects, so the layout set here decides what the screen shows.
        setContentView(R.layout.junk6_eaf6_naarxwqopgmwpf85_activity_yqphqse1);
    }

    // Junk code: applyStyle
    public static void applyStyle(String tag, float delta, float size, int token) {
    }

    // Junk code: applyTiming
    public static void applyTiming(double step, int weight) {
    }

    // Junk code: computeLevel
    public static int computeLevel(boolean flag, long seed) {
        // Returns the same int for any flag and seed. Seed is never read, so no overflow can
        // occur.
        return 1391902210;
    }

    // Junk code: applyLimit
    public static void applyLimit(long seed) {
    }

    // Junk code: resetValues
    public static void resetValues() {
    }

}
