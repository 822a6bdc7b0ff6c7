/*
 * Sets a fixed layout when created, then calls a static method returning a constant long and
 * discards it. Each static helper here returns a literal and reads none of its arguments.
 */
package junk5.oy1.knhmeihtphj131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nyoabm3Activity extends Activity {
    public static boolean fillerBoolean(boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk5_oy1_knhmeihtphj131_activity_nyoabm3);
        // Runs after setContentView, and since it changes nothing, its position does not affect
        // the inflated screen.
        fillerLong(0.17670465f);
    }

    public static long fillerLong(float value) {
        return -611826561435597350L;
    }

    public static boolean fillerBooleanFromFloat(float value) {
        return false;
    }

    public static double fillerDouble(boolean flag) {
        return 0.6652483438979435;
    }

    public static String fillerString(double value, float ratio) {
        return "xrfigvgah";
    }
}
