/*
 * Activity that inflates one layout in onCreate after calling scaleValue; both static helpers
 * return fixed floats and ignore every argument.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dohfa5Activity extends Activity {
    public static float getPrefix(String name, int value, String label, boolean isVisible) {
        return 0.29542875f;
    }

    /**
     * Returns the same float for any baseValue; with 0.98609304f, as in onCreate, the result is
     * still 0.49344575f.
     */
    public static float scaleValue(float baseValue) {
        return 0.49344575f;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The result is discarded.
        scaleValue(0.98609304f);
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_dohfa5);
    }

}
