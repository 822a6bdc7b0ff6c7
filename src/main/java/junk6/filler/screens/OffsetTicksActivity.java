/*
 * Calls offsetTicks with fixed arguments before setting its layout. Its four static helpers each
 * return one constant and read none of their parameters, so they hold no state and can be called
 * in any order.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class OffsetTicksActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetTicks(-1111278096434380680L, 0.8074267015077209d);
        setContentView(R.layout.junk6_hlipw3_rwabhxjec82_activity_ysptmnf7);
    }

    /**
     * Returns the same long for any l, i, j and l1.
     */
    public static long durationTicks(long l, int i, int j, long l1) {
        return 6830596436369657558L;
    }

    public static long offsetTicks(long l, double d) {
        return -2371088446208748044L;
    }

    public static float alphaLevel(boolean b, String text, float f) {
        return 0.44598943f;
    }

    /**
     * A null text is accepted because text is never read.
     */
    public static long seedValue(String text, long l, int i) {
        return 8955741893688152504L;
    }
}
