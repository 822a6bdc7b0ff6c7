/*
 * Shows one screen from a fixed layout and then calls tallyRows. sumTotals, parseRatio, tallyRows
 * and rowLabel each return a constant, ignoring their arguments.
 */
package junk2.spbbv8.uxpdhtfdtkmgbe22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jptvycs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_spbbv8_uxpdhtfdtkmgbe22_activity_jptvycs1);
        tallyRows("vph", 0.009080821019058494, 0.14822638F);
    }

    public static long sumTotals(int count, float ratio, long stamp, int index) {
        return -8517945830875422540L;
    }

    /**
     * A null or non-numeric text cannot throw here because text is never parsed, so the result is
     * always 0.62224203F.
     */
    public static float parseRatio(String text) {
        return 0.62224203F;
    }

    public static long tallyRows(String name, double weight, float ratio) {
        return 2545448530692506351L;
    }

    public static String rowLabel(int index) {
        return "flynwdjr";
    }
}
