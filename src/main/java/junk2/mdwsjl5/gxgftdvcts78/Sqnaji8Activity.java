/*
 * Activity that calls toPixels before setContentView and discards the int; the four static helpers
 * return constants and read no fields.
 */
package junk2.mdwsjl5.gxgftdvcts78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sqnaji8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toPixels(false);
        setContentView(R.layout.junk2_mdwsjl5_gxgftdvcts78_activity_sqnaji8);
    }

    public static boolean isCompact() {
        return false;
    }

    /**
     * Columns is not used as a divisor, so zero columns returns the same float.
     */
    public static float computeSpacing(float density, int columns, int width) {
        return 0.0910337f;
    }

    public static int toPixels(boolean flag) {
        return 1108825737;
    }

    public static int getColumns() {
        return -1333690907;
    }
}
