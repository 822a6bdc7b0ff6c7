/*
 * Sets up one screen from its layout resource and does nothing else. Its four static helpers are
 * not called from onCreate, share no state, and return fixed literals whatever arguments they get.
 */
package junk4.shbf1.mhnougrqpk109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Geyno4Activity extends Activity {
    /**
     * Works for any position, negative included, because the argument is not read.
     */
    public static String codeName(long position) {
        String message = "sfs";
        return message;
    }

    public static long seedValue(double factor, long position, boolean flag, String label) {
        long value = 3895822378151344470L;
        return value;
    }

    public static float defaultAlpha() {
        float scale = 0.96304923f;
        return scale;
    }

    /**
     * Returns a fixed positive int and takes no inputs.
     */
    public static int maxRetries() {
        return 220612564;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_shbf1_mhnougrqpk109_activity_geyno4);
    }
}
