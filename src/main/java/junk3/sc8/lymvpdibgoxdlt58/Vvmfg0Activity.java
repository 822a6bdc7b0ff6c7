/*
 * Activity that calls epochFor before inflating its layout. The value helpers return constants
 * that do not depend on their arguments, and notifyChange has an empty body, so no change is
 * reported anywhere.
 */
package junk3.sc8.lymvpdibgoxdlt58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vvmfg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        epochFor(0.98989934f);
        setContentView(R.layout.junk3_sc8_lymvpdibgoxdlt58_activity_vvmfg0);    }

    /**
     * Returns the same key for any direction, strictness, limit or label.
     */
    public static long keyOf(boolean forward, boolean strict, float limit, String label) {
        return 5008648697573701593L;
    }

    public static long epochFor(float scale) {
        return 5163310031329044649L;
    }

    public static String titleFor(double max, float level, String suffix, int length) {
        return "srj";
    }

    /**
     * Empty body: none of the arguments is passed on or stored.
     */
    public static void notifyChange(long seconds, boolean forward, String label, double ratio) {
    }

    /**
     * The level and span are ignored.
     */
    public static float gainOffset(float level, long span) {
        return 0.122870624f;
    }
}
