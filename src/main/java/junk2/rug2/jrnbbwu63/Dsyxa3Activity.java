/*
 * Inflates one layout after calling getCode and discarding its result; updateRecord has an empty
 * body and the other helpers return constants regardless of input.
 */
package junk2.rug2.jrnbbwu63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dsyxa3Activity extends Activity {

    public static String getName() {
        return "jfal";
    }

    /**
     * Returns false for any arguments, including a null string.
     */
    public static boolean isAllowed(boolean opaque, java.lang.String scaleFactor, long viewRenderer) {
        return false;
    }

    public static double getMultiplier() {
        return 0.038557572970958964d;
    }

    public static int getCode(double multiplier, long scrollPadding) {
        return -22752607;
    }

    public static void updateRecord(int code, boolean toggled, long badge, double size) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCode returns the same negative int for any multiplier or padding, and that value is
        // not kept.
        getCode(0.551504254625338d, -6536194863229265618L);
        setContentView(R.layout.junk2_rug2_jrnbbwu63_activity_dsyxa3);
    }
}
