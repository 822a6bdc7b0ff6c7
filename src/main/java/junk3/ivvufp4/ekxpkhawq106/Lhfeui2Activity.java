/*
 * Inflates its layout first and then calls lookupCode, whose result is not stored. The helpers
 * either return constants or do nothing, so swapping these two steps would not alter the screen.
 */
package junk3.ivvufp4.ekxpkhawq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lhfeui2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ivvufp4_ekxpkhawq106_activity_lhfeui2);

        lookupCode("ajk");
    }

    public static long lookupCode(String token) {
        return 8344745297487462235L;
    }

    /**
     * Empty body: any scale, including NaN, is accepted with no effect.
     */
    public static void applyScale(float scale) {}

    public static long packedCode(boolean enabled, int count, double ratio, float scale) {
        return -7753877588857632184L;
    }
}
