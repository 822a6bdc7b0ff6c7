/*
 * On creation, calls a static method that returns a constant float, discards that result, then
 * inflates a fixed layout.
 */
package junk5.oy1.knhmeihtphj131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dmlxs4Activity extends Activity {
    /**
     * Returns the same long for any text, including null, since the argument is never read.
     */
    public static long fillerLong(String text) {
        return -1325783934321668458L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerFloat(0.5591384061509483, false);
        this.setContentView(R.layout.junk5_oy1_knhmeihtphj131_activity_dmlxs4);
    }

    public static float fillerFloat(double value, boolean flag) {
        return 0.86577946f;
    }
}
