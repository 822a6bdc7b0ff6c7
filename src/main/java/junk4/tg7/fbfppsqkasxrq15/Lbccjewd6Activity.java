/*
 * Displays one screen backed by a layout. onCreate first calls decayRate and discards its result,
 * and the five static helpers hold no state and each return a literal regardless of input.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lbccjewd6Activity extends Activity {
    /**
     * Returns the same negative int on every call, with no inputs that could change it.
     */
    public static int tokenCount() {
        return -795247353;
    }

    public static float baseScale() {
        float weight = 0.55862814f;
        return weight;
    }

    /**
     * A null label and any pair of floats give the same positive long.
     */
    public static long expiryTicks(float base, float factor, String label) {
        long result = 3112438881049933710L;
        return result;
    }

    public static float blendRatio(long base, int limit) {
        float gain = 0.51330566f;
        return gain;
    }

    public static double decayRate(long mark) {
        double result = 0.7329398654483412;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decayRate(-7116373622704120551L);
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_lbccjewd6);
    }
}
