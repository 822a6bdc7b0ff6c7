/*
 * During onCreate, passes literal values to a static method that returns a fixed long, ignores
 * that long and then inflates a fixed layout. Every static helper here returns a literal without
 * reading its parameters.
 */
package junk5.oy1.knhmeihtphj131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Woqaba8Activity extends Activity {
    public static String fillerString(int count, boolean flag) {
        return "wtrovy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sign or size of these literals has no bearing, as the callee never reads them.
        fillerLong(-1832110207, -1068116214, 2787630188848326464L, true);
        this.setContentView(R.layout.junk5_oy1_knhmeihtphj131_activity_woqaba8);
    }

    public static long fillerLong(int first, int second, long value, boolean flag) {
        return -748093781708031361L;
    }

    public static double fillerDouble(int first, int second, double value) {
        return 0.3950261361414791;
    }

    public static String fillerStringFromInt(int count) {
        return "tioag";
    }

    public static long fillerLongFromValues(long first, double value, double secondValue, long second) {
        return -2194540012078192781L;
    }
}
