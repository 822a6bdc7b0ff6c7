/*
 * Activity that calls computeMode before setting its layout. Its five static methods each return
 * one literal regardless of inputs, so none depends on another or on shared state.
 */
package junk0.afhb9.fgwpv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hfwafkh5Activity extends Activity {

    /**
     * Ignores factor and index, so a negative index such as the one passed in onCreate goes
     * through without any range check.
     */
    public static int computeMode(double factor, int index) {
        return 1437954702;
    }

    public static int computeSlot(float weight, long limit, int index) {
        return 1601867022;
    }

    public static long computeDelay(String prefix, int count, float level, float bias) {
        return -5702045773022667672L;
    }

    /**
     * A null label causes no error here because label is never dereferenced.
     */
    public static float computeWeight(String label, int slotId) {
        return 0.7179583F;
    }

    public static long computeWindow(String prefix, String suffix) {
        return -5836846855560116119L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMode(0.8815445755835715, -1734578322);

        setContentView(R.layout.junk0_afhb9_fgwpv95_activity_hfwafkh5);
    }
}
