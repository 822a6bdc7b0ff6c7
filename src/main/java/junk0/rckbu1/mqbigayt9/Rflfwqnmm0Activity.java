/*
 * Sets a fixed layout on creation after calling filterName. The five static helpers share no state
 * and each return a constant whatever they are passed.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rflfwqnmm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped, and the helper has no side effects, so nothing changes
        // before the layout is set.
        filterName(0.91231394f, 0.6623349509587236, "yneskso");
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_rflfwqnmm0);
    }

    public static int minThreshold(double score) {
        return 1012547260;
    }

    /**
     * Returns false for every combination of a, b, c and d.
     */
    public static boolean isMatch(int a, double b, int c, int d) {
        return false;
    }

    public static String filterName(float w, double b, String label) {
        return "forrr";
    }

    public static long sortKey(String prefix, long seed, int bias, boolean reverse) {
        return -4295522249658964145L;
    }

    public static long rangeValue(boolean reverse, boolean loose, String label, int base) {
        return 1611412985766022646L;
    }

}
