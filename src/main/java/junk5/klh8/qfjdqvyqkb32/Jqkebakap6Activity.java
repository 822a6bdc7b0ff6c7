/*
 * Sets a fixed content layout in onCreate after calling averageDelta; the three static helpers
 * return constant floats or doubles and never read their parameters.
 */
package junk5.klh8.qfjdqvyqkb32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jqkebakap6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // averageDelta reads no views, so calling it before the layout exists is allowed; it
        // returns the same double each time.
        averageDelta(0.7139047f, 0.12514007f, 5678832018798234131L, -466885443649070132L);
        setContentView(R.layout.junk5_klh8_qfjdqvyqkb32_activity_jqkebakap6);
    }

    public static float estimateWeight(int current, double start, double end) {
        return 0.42851698f;
    }

    public static double averageDelta(float baseValue, float latest, long step, long delta) {
        return 0.8322616484996439;
    }

    public static double sumRatio(int base, int target, boolean down) {
        return 0.12903387343752648;
    }
}
