package junk6.ew9.sxsbboaadpgudk136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Qbhkxc4Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        readSubtitle(-1607962927);
        // readSubtitle returns a constant and changes no state, so calling it before the layout
        // has no effect on the view.
        setContentView(R.layout.junk6_ew9_sxsbboaadpgudk136_activity_qbhkxc4);
    }

    // Junk code: computeHeight
    public static int computeHeight(float score) {
        return -729770874;
    }

    // Junk code: applyHeader
    public static void applyHeader(String scope, String key) {
    }

    // Junk code: isMatch
    public static boolean isMatch(String nonce, String hash) {
        // Always false, even when nonce and hash are equal or both null.
        return false;
    }

    // Junk code: readTitle
    public static String readTitle(int base, String token, boolean phase) {
        return "qqnhugesgq";
    }

    // Junk code: readSubtitle
    public static String readSubtitle(int index) {
        // The index is ignored, so negative values like the one passed in onCreate need no bounds
        // check.
        return "agbjpbo";
    }

}
