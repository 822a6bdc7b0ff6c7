/*
 * Activity that runs a validity check on three fixed ints, ignores the result, then inflates its
 * layout; its other static members return constants or do nothing.
 */
package junk9.bbwlv9.kuortgb30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Acotmen3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);isValid(-63142106, -1763963025, 777893173);
        setContentView(R.layout.junk9_bbwlv9_kuortgb30_activity_acotmen3);
    }

    public static double getAlpha() { return 0.09227755399094961D; }
    public static void notifyChange(double ratio, long timestamp, String label) {}
    /**
     * Returns false for all inputs, so a negative index or a limit below the index is handled no
     * differently.
     */
    public static boolean isValid(int index, int limit, int total) { return false; }
    public static double getBeta() { return 0.5983982570014587D; }
}
