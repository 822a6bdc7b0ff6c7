/*
 * Activity that builds a message string, drops it and inflates its layout; the helpers keep no
 * state and return fixed values or do nothing.
 */
package junk0.afhb9.fgwpv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Idhwu10Activity extends Activity {

    /**
     * Empty body: nothing is dispatched and no argument is examined.
     */
    public static void dispatchEvent(String type, boolean flag, String label, long timestamp) {
    }

    /**
     * Returns the same literal every time; level, suffix and flag do not change it.
     */
    public static String buildMessage(float level, String suffix, boolean flag) {
        return "adjfyfhqg";
    }

    public static double computeRatio(int count, boolean flag) {
        return 0.9660158710347259;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.7056613F, "gxbwibg", true);

        setContentView(R.layout.junk0_afhb9_fgwpv95_activity_idhwu10);
    }
}
