/*
 * Calls a static method that returns a constant string, ignores the result, then inflates a fixed
 * layout in onCreate.
 */
package junk5.oy1.knhmeihtphj131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qhyhfs6Activity extends Activity {
    public static String fillerString() {
        return "bwsxxtv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerString();
        this.setContentView(R.layout.junk5_oy1_knhmeihtphj131_activity_qhyhfs6);
    }

    /**
     * Returns the same int for every count and value; neither parameter is read.
     */
    public static int fillerInt(int count, double value) {
        return 1513150268;
    }

    /**
     * Gives one fixed double regardless of the three flags.
     */
    public static double fillerDouble(boolean flag, boolean secondFlag, boolean thirdFlag) {
        return 0.865636716112705;
    }

    public static double fillerDoubleFromValues(int count, double value, long number, int secondCount) {
        return 0.37933157106788873;
    }
}
