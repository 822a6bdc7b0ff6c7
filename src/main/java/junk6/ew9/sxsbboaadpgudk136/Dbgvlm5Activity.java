package junk6.ew9.sxsbboaadpgudk136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Dbgvlm5Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        applyDefaults();
        // applyDefaults is empty, so calling it before the layout changes nothing about the view
        // hierarchy.
        setContentView(R.layout.junk6_ew9_sxsbboaadpgudk136_activity_dbgvlm5);
    }

    // Junk code: applyDefaults
    public static void applyDefaults() {
    }

    // Junk code: isEnabled
    public static boolean isEnabled() {
        // Always true, independent of any state.
        return true;
    }

    // Junk code: clearBuffer
    public static void clearBuffer() {
    }

}
