/*
 * Shows one screen from a fixed layout after calling normalizeScore. deriveKey, rankValue and
 * normalizeScore each return a fixed number, so calls with different stamps or weights give
 * identical results.
 */
package junk2.spbbv8.uxpdhtfdtkmgbe22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rlktfxgq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeScore(-379509724199203233L);
        setContentView(R.layout.junk2_spbbv8_uxpdhtfdtkmgbe22_activity_rlktfxgq0);
    }

    public static long deriveKey(int first, int second, long stamp, double weight) {
        return 7243280663599305255L;
    }

    public static double rankValue(int index, float ratio, String label, long stamp) {
        return 0.9079805737889938;
    }

    /**
     * No arithmetic is done on stamp, so the result is always 0.771038296803055.
     */
    public static double normalizeScore(long stamp) {
        return 0.771038296803055;
    }
}
