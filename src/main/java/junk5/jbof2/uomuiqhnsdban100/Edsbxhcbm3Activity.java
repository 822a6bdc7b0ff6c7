/*
 * Calls a key-hashing helper with a negative size and a prefix before setting its layout; the
 * hashing helper and both rate helpers return constants regardless of input.
 */
package junk5.jbof2.uomuiqhnsdban100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Edsbxhcbm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(-1587391215, "relwus");
        setContentView(R.layout.junk5_jbof2_uomuiqhnsdban100_activity_edsbxhcbm3);
    }

    public static double fallbackRate() {
        return 0.3466308459865439;
    }

    public static double adjustedRate(boolean isRetry, double base, float offset) {
        return 0.5572650992848285;
    }

    /**
     * Same result for negative, zero or positive size.
     */
    public static long hashKey(int size, String prefix) {
        return 6980433432850873643L;
    }
}
