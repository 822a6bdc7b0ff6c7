package junk6.ew9.sxsbboaadpgudk136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Ejfokj1Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before isValid, which reads no view, so the order here does not change
        // the result.
        setContentView(R.layout.junk6_ew9_sxsbboaadpgudk136_activity_ejfokj1);
        // Junk code entry
        isValid(7520534873971250089L, 3030588763818107869L, 1143705620);
    }

    // Junk code: readHost
    public static String readHost() {
        return "ebvkkymthm";
    }

    // Junk code: computeChecksum
    public static int computeChecksum(String seed, long ratio) {
        // Constant checksum. Seed is not hashed, so a null or empty seed gives the same value.
        return -693778;
    }

    // Junk code: computeRate
    public static float computeRate(boolean base, int stamp) {
        return 0.29031718F;
    }

    // Junk code: computeScore
    public static float computeScore(long span, String nonce, int index) {
        return 0.72478443F;
    }

    // Junk code: isValid
    public static boolean isValid(long mask, long hash, int gap) {
        // Always true whatever mask, hash and gap are. The call in onCreate discards it.
        return true;
    }

}
