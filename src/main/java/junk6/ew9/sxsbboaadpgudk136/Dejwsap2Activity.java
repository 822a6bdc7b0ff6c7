package junk6.ew9.sxsbboaadpgudk136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Dejwsap2Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before applyMode. applyMode has an empty body, so the phase argument
        // has no effect and the order does not matter.
        setContentView(R.layout.junk6_ew9_sxsbboaadpgudk136_activity_dejwsap2);
        // Junk code entry
        applyMode(2092220260);
    }

    // Junk code: computeSlot
    public static int computeSlot(boolean enabled, double limit, String token, double offset) {
        return 1631179973;
    }

    // Junk code: computeShift
    public static int computeShift(String base, boolean seed, double threshold) {
        return -1902880400;
    }

    // Junk code: applyMode
    public static void applyMode(int phase) {
    }

    // Junk code: readKey
    public static String readKey(boolean input) {
        // Returns the same string for true and false.
        return "qyutiloxn";
    }

    // Junk code: computeStamp
    public static long computeStamp(long span, String host) {
        // Constant. Span and host, even a null host, are ignored.
        return -6480946928270683655L;
    }

}
