/*
 * Inflates a fixed layout on creation and then reads symbolCount. The four static helpers use no
 * state and each return a constant.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pvdobxfq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_pvdobxfq7);
        int syms = symbolCount();
    }

    public static float barWidth(boolean a, double b) {
        return 0.06196475f;
    }

    public static int symbolCount() {
        return 1441045104;
    }

    public static float barHeight(double d) {
        return 0.6398621f;
    }

    /**
     * Returns false for every key, null included.
     */
    public static boolean isEan(String key) {
        return false;
    }

}
