/*
 * Shows its layout and nothing else at creation; each of its four static helpers returns a fixed
 * literal whatever arguments it gets.
 */
package junk5.ikeuqi8.iwueybvtxisgnx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lghbn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ikeuqi8_iwueybvtxisgnx25_activity_lghbn7);
    }

    public static float ratioAt(int count) {
        return 0.51736385f;
    }

    /**
     * Returns one constant for every combination of flag, delta and retry count.
     */
    public static long spanMillis(boolean isForced, long delta, int retries) {
        return 1258233077519692100L;
    }

    public static double baseRate() {
        return 0.8148126165331436;
    }

    public static float thresholdLevel() {
        return 0.84470356f;
    }
}
