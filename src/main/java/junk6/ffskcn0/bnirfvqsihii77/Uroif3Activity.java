package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Uroif3Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_uroif3);
        // Junk code entry
        computeWidth(0.9843496F);
    }

    // Junk code: isLocked
    public static boolean isLocked(int slot) {
        // Always false for every slot.
        return false;
    }

    // Junk code: computeWidth
    public static int computeWidth(float base) {
        // Returns this width for any base, including zero or negative floats.
        return 327452497;
    }

}
