package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Kognjwoen2Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        isSupported(1734616349103574937L, 0.6313166117099105, "pwpa");
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_kognjwoen2);
    }

    // Junk code: readPrefix
    public static String readPrefix(float score, float step, long count, boolean base) {
        // Constant prefix. All four arguments are ignored.
        return "iov";
    }

    // Junk code: isSupported
    public static boolean isSupported(long index, double key, String value) {
        // Always true for any index, key and value, including a null value.
        return true;
    }

    // Junk code: computeDensity
    public static double computeDensity(long seed) {
        return 0.8653420105998016;
    }

    // Junk code: computeVersion
    public static long computeVersion() {
        // Fixed value, not derived from any package or build information.
        return -1272484769526471112L;
    }

}
