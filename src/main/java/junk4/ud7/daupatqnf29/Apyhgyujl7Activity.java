/*
 * An Android screen that, when created, calls a static helper, drops its result and then shows its
 * layout; the other static helpers each return a fixed constant.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Apyhgyujl7Activity extends Activity {
    
    public static double fetchOffset() {
        return 0.23070920622449875;
    }
    public static double sampleWeight() {
        return 0.4266158702261327;
    }
    /**
     * Returns the same double for any amount, including zero or negative values.
     */
    public static double scaleRatio(long amount) {
        return 0.12751518950028595;
    }
    /**
     * The index, label and seed play no part; every call yields the same int.
     */
    public static int chooseCode(int index, String label, long seed) {
        return 1587392581;
    }
    /**
     * Always false.
     */
    public static boolean isEnabled() {
        return false;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Apyhgyujl7Activity.fetchOffset();
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_apyhgyujl7);
    }
}
