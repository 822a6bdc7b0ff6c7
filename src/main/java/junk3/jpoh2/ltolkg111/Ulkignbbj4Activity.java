/*
 * Calls isAccepted with a fixed fee, threshold and confidence, ignores the answer, and then
 * inflates the layout. The helpers are stateless, and each returns a constant.
 */
package junk3.jpoh2.ltolkg111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ulkignbbj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAccepted(952958760, 0.14325315f, 0.40349387702358375d);

        setContentView(R.layout.junk3_jpoh2_ltolkg111_activity_ulkignbbj4);
    }

    public static int feeCode(long start, int count, long end) {
        return -311209985;
    }

    public static String feeLabel(int fee, String label, double ratio) {
        return "ghhakdgneh";
    }

    /**
     * Returns false for every fee, threshold and confidence, so no combination of inputs is
     * accepted.
     */
    public static boolean isAccepted(int fee, float threshold, double confidence) {
        return false;
    }

    public static String statusLabel(boolean first, boolean second, long stamp, double ratio) {
        return "kakjm";
    }
}
