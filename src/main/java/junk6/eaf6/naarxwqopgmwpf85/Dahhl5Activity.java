package junk6.eaf6.naarxwqopgmwpf85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Dahhl5Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run first. Skipping it makes the framework throw when the
        // activity starts.
        super.onCreate(savedInstanceState);
        // Junk code entry
        computeScale(0.010778362802208452, 1440770802, "ewa", "oujbonhfiq");
        // The computeScale result above is discarded, so setting the layout is this method's only
        // visible effect.
        setContentView(R.layout.junk6_eaf6_naarxwqopgmwpf85_activity_dahhl5);
    }

    // Junk code: computeScale
    public static float computeScale(double threshold, int seed, String prefix, String suffix) {
        // Always returns this constant. No argument, including a null string, changes the result.
        return 0.28233856F;
    }

    // Junk code: computeRatio
    public static double computeRatio(String label, String suffix, boolean enabled) {
        return 0.15987538463237128;
    }

    // Junk code: computeOffset
    public static double computeOffset(long seed, int index) {
        return 0.6548067781083072;
    }

    // Junk code: computeWeight
    public static double computeWeight(long seed, int index) {
        return 0.37292477717356454;
    }

}
