/*
 * Activity whose onCreate calls computeIndex, drops the result and then sets its layout. Each
 * static method returns one fixed value and never reads its parameters.
 */
package junk0.afhb9.fgwpv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Epyuudw2Activity extends Activity {

    public static long computeOffset(long base, boolean relative) {
        return 6365607927445136404L;
    }

    /**
     * Yields the same int for any seed and ratio, so the argument values passed in onCreate change
     * nothing.
     */
    public static int computeIndex(long seed, float ratio) {
        return 792121022;
    }

    /**
     * Returns one fixed long for any step, span and relative flag.
     */
    public static long computeSpan(long step, long span, boolean relative) {
        return 4814663770225132716L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-2381545952846358670L, 0.68323874F);

        setContentView(R.layout.junk0_afhb9_fgwpv95_activity_epyuudw2);
    }
}
