/*
 * Calls shareRate, ignores the float it returns, and then inflates the layout. canShare always
 * answers false and applyShare has an empty body, so these helpers carry out no sharing.
 */
package junk3.jpoh2.ltolkg111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qhmqjxtjq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shareRate();

        setContentView(R.layout.junk3_jpoh2_ltolkg111_activity_qhmqjxtjq0);
    }

    public static boolean canShare(long stamp, String first, String second, float rate) {
        return false;
    }

    public static float shareRate() {
        return 0.7147751F;
    }

    public static void applyShare(float rate, double ratio, String label, boolean enabled) {}
}
