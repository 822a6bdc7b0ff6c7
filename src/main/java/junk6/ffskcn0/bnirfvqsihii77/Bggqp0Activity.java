package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Bggqp0Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        computeAngle(-1514483524, 0.33142939420010664, "xkghptv", "koq");
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_bggqp0);
    }

    // Junk code: computeAngle
    public static double computeAngle(int mask, double token, String label, String base) {
        // Same angle for any mask, token, label or base. Null strings are accepted because they
        // are never dereferenced.
        return 0.7176705173034384;
    }

    // Junk code: isActive
    public static boolean isActive() {
        return true;
    }

    // Junk code: isAllowed
    public static boolean isAllowed(double weight, double value, long seed, boolean input) {
        // Always true. No argument is checked.
        return true;
    }

}
