/*
 * An Android screen that sets its layout first and then calls getThreshold, discarding its value;
 * because the helpers only return constants, the order of the two calls does not matter.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gsknpriow10Activity extends Activity {
    
    public static double getThreshold() {
        return 0.17661734514832206;
    }
    public static double calculateMargin(boolean enabled, double rate, int count, double base) {
        return 0.40352060438135307;
    }
    /**
     * The hash does not depend on label, seed, count or weight; any input, a null label included,
     * gives the same long.
     */
    public static long hashLabel(String label, long seed, int count, double weight) {
        return 8023547558539248920L;
    }
    /**
     * The result is not a mix of a and b but a fixed double, whatever they are.
     */
    public static double blendValue(double a, double b) {
        return 0.8878050379098805;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_gsknpriow10);
        Gsknpriow10Activity.getThreshold();
    }
}
