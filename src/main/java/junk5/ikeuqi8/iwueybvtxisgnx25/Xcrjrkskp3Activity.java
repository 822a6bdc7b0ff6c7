/*
 * Sets its layout first and then calls a seed helper; all four static helpers keep no state,
 * returning constants or doing nothing, so they can be called in any order.
 */
package junk5.ikeuqi8.iwueybvtxisgnx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xcrjrkskp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ikeuqi8_iwueybvtxisgnx25_activity_xcrjrkskp3);
        seedValue(true, 0.8891396f, 0.4524143577062678, -2762491597112750084L);
    }

    public static long seedValue(boolean warmup, float offset, double scale, long salt) {
        return 6058660962220879480L;
    }

    /**
     * Has no effect for any label, level or retry flag.
     */
    public static void logEvent(String label, float level, boolean isRetry) {
        // no-op
    }

    public static String nameLabel() {
        return "tyiy";
    }

    public static boolean shouldRetry(String key, boolean force) {
        return false;
    }
}
