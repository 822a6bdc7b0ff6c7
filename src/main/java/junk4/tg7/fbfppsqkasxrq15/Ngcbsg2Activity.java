/*
 * Shows one screen from its layout after calling markTime, which has an empty body. The other
 * helpers return fixed values and keep no state, so nothing is recorded between calls.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ngcbsg2Activity extends Activity {
    public static void markTime(long length) {
    }

    public static long lastTicks() {
        long value = 8078534742112154764L;
        return value;
    }

    public static float gammaRatio(int delta, float offset, boolean okay) {
        float result = 0.9995068f;
        return result;
    }

    /**
     * Has no input and no field behind it, so the answer is false on every call.
     */
    public static boolean isPaused() {
        boolean known = false;
        return known;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markTime(-79840142236342160L);
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_ngcbsg2);
    }
}
