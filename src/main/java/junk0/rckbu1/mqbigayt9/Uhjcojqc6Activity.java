/*
 * Sets a fixed layout on creation. Two static helpers do nothing and the other two return
 * constants, so applyCrop and setSquare have no effect on cropRatio or isCropEnabled.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uhjcojqc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyCrop(0.6520673f, 667696802);
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_uhjcojqc6);
    }

    public static void applyCrop(float w, int h) {
    }

    public static float cropRatio(float w) {
        return 0.5438666f;
    }

    public static void setSquare(boolean square) {
    }

    /**
     * Returns true on every call.
     */
    public static boolean isCropEnabled() {
        return true;
    }

}
