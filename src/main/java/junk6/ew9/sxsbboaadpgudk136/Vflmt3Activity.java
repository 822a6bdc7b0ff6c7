package junk6.ew9.sxsbboaadpgudk136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Vflmt3Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        computeNonce(-7243643473517938872L);
        // computeNonce changes no state, so this layout call is the only visible effect of
        // onCreate.
        setContentView(R.layout.junk6_ew9_sxsbboaadpgudk136_activity_vflmt3);
    }

    // Junk code: computeHash
    public static long computeHash(double gap, long hash) {
        // Constant for any gap and hash. Gap may be NaN without effect.
        return -4539347400092057049L;
    }

    // Junk code: computeNonce
    public static long computeNonce(long stamp) {
        // Stamp is ignored, and the result never depends on it.
        return -6890743972198767030L;
    }

}
