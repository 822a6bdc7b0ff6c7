/*
 * Inflates a fixed layout on creation after calling a static method that returns a constant
 * string; its other static helpers each return a fixed value whatever their inputs.
 */
package junk5.oy1.knhmeihtphj131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nkbdl7Activity extends Activity {
    public static String fillerString(float first, float second, float third) {
        return "supku";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call changes no state before the layout is
        // set.
        fillerString(0.72637075f, 0.2730984f, 0.89892757f);
        this.setContentView(R.layout.junk5_oy1_knhmeihtphj131_activity_nkbdl7);
    }

    public static long fillerLong(int value) {
        return 3181334506518683030L;
    }

    public static int fillerInt(boolean flag, boolean secondFlag, float value) {
        return -746889953;
    }

    public static long fillerLongFromValues(int count, float ratio, long value) {
        return 3998622235702583958L;
    }
}
