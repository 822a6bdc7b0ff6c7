package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Exgnrwil1Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        computeRetries(-672188942, "vrwi", "eeguxkluc", 0.12558168F);
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_exgnrwil1);
    }

    // Junk code: computeExpiry
    public static long computeExpiry(long seed, String hint, int token) {
        // Constant expiry. Seed, hint and token are ignored.
        return 2421710358214896001L;
    }

    // Junk code: computeRetries
    public static int computeRetries(int limit, String index, String domain, float count) {
        // Returns this count for any limit, index, domain or count. A negative limit, as passed in
        // onCreate, is not validated.
        return 105952549;
    }

}
