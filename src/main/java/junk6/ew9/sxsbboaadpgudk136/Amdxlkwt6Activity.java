package junk6.ew9.sxsbboaadpgudk136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Amdxlkwt6Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must come first, or the framework throws when the activity
        // starts.
        super.onCreate(savedInstanceState);
        // Junk code entry
        computeGain(true, 0.5041962228359694, 0.04772139604932146);
        setContentView(R.layout.junk6_ew9_sxsbboaadpgudk136_activity_amdxlkwt6);
    }

    // Junk code: computeIndex
    public static int computeIndex(float gain, String mask, String label, boolean enabled) {
        return -1298380710;
    }

    // Junk code: computeGain
    public static float computeGain(boolean enabled, double count, double seed) {
        // Returns this float regardless of enabled, count or seed. NaN or infinite doubles are
        // accepted and have no effect.
        return 0.24408555F;
    }

    // Junk code: readName
    public static String readName(boolean seed, float limit, double index) {
        // Constant string. All three arguments are ignored.
        return "qdstg";
    }

    // Junk code: readTag
    public static String readTag(long base, long weight, float phase, boolean seed) {
        return "lagrbxkko";
    }

}
