/*
 * Calls a timestamp helper before setting its layout; none of the four static helpers read a clock
 * or their arguments, each returning a fixed value.
 */
package junk5.jbof2.uomuiqhnsdban100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Okamixni11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.05268999073455238);
        setContentView(R.layout.junk5_jbof2_uomuiqhnsdban100_activity_okamixni11);
    }

    public static String formatLabel(float gain) {
        return "rxjpk";
    }

    /**
     * Reports false for any text, an empty string or null included, since the argument is never
     * read.
     */
    public static boolean isBlank(String text) {
        return false;
    }

    public static long currentTicks() {
        return 5702882644950650047L;
    }

    public static long toTimestamp(double label) {
        return -2805980839842758276L;
    }
}
