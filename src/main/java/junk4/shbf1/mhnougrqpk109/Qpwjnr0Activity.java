/*
 * Shows one screen from its layout. onCreate calls hashSeed first and discards its constant
 * result, while warmUp and fadeRatio are stateless and are not called here.
 */
package junk4.shbf1.mhnougrqpk109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qpwjnr0Activity extends Activity {
    public static void warmUp() {
    }

    /**
     * Returns the same long for every input, so mark and the bounds have no influence.
     */
    public static long hashSeed(long mark, boolean flag, int count, int limit) {
        long result = 8694546982547832892L;
        return result;
    }

    public static float fadeRatio(int count, float ratio, double factor, int limit) {
        float value = 0.6136253f;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed(-2221586743483953088L, true, -1315848246, 2123542392);
        setContentView(R.layout.junk4_shbf1_mhnougrqpk109_activity_qpwjnr0);
    }
}
