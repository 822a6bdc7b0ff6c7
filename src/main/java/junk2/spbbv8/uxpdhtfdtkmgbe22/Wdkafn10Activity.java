/*
 * Shows one screen from a fixed layout after calling isReady, which always answers false. canMerge
 * is also false for every input, rowCount returns one negative int, and mergeSections has an empty
 * body.
 */
package junk2.spbbv8.uxpdhtfdtkmgbe22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wdkafn10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result does not gate setContentView, so the layout is inflated whatever
        // isReady returns.
        isReady(1304450963748653269L, "qiibrcehuo", 0.6731930279606051);
        setContentView(R.layout.junk2_spbbv8_uxpdhtfdtkmgbe22_activity_wdkafn10);
    }

    public static boolean isReady(long stamp, String label, double weight) {
        return false;
    }

    public static boolean canMerge(double weight, long stamp, int count, float ratio) {
        return false;
    }

    public static int rowCount(boolean flag, float ratio) {
        return -1702347737;
    }

    /**
     * Nothing is merged or stored, so callers see no change after this call returns.
     */
    public static void mergeSections(double first, double second, long stamp) {
    }
}
