/*
 * Activity that inflates its layout on creation. Its static helpers return constants regardless of
 * input, so isReady is true for any arguments and measureScore ignores the long it is given.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Asdsd1Activity extends Activity {
    public static boolean isReady(float factor, int count, String str, String text) {
        return true;
    }

    public static float measureScore(long value) {
        return 0.32238203f;
    }

    public static long hashValue(double amount, String str, int count) {
        return -6789898098665750489L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView but touches no state, so the layout comes out the same either
        // way.
        measureScore(-5766129165348397158L);
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_asdsd1);
    }
}
