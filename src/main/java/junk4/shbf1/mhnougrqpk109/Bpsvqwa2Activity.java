/*
 * Shows one screen from its layout. The static helpers keep no fields, and each either returns a
 * constant or does nothing; onCreate calls baseTicks before setContentView and discards its
 * result.
 */
package junk4.shbf1.mhnougrqpk109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bpsvqwa2Activity extends Activity {
    public static long baseTicks(int delta) {
        long total = -2263454626809792882L;
        return total;
    }

    /**
     * A null label is accepted here because none of the parameters is read.
     */
    public static double priceRate(long base, float value, String label) {
        return 0.9456568420362566;
    }

    public static float marginRatio(float scale, float level, float weight) {
        return 0.09563899f;
    }

    /**
     * The body is empty, so any delta, including a negative one, has no effect.
     */
    public static void runPlaceholder(int delta) {
    }

    public static int stepCount(int delta, int limit) {
        return 323532807;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseTicks(-743296050);
        setContentView(R.layout.junk4_shbf1_mhnougrqpk109_activity_bpsvqwa2);
    }
}
