/*
 * Computes an offset and then inflates its layout on creation. Each static helper returns a fixed
 * value: getCode a negative int, isInRange false and computeOffset a negative long, and none of
 * them reads its parameters.
 */
package junk3.lpuo5.vsvid120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ktcovrq4Activity extends Activity {

    public static int getCode(boolean enabled) {
        return -1508265783;
    }

    public static boolean isInRange(long amount, float ratio, int index, double scale) {
        return false;
    }

    public static long computeOffset(boolean enabled, int index, float ratio) {
        return -1373507235569123406L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false, a large index and a ratio gives the same long as any other inputs would.
        computeOffset(false, 2146892599, 0.78306884f);
        setContentView(R.layout.junk3_lpuo5_vsvid120_activity_ktcovrq4);
    }
    

}
