/*
 * Only inflates its layout when created, without calling any of its four static helpers. getSlot
 * and getRank return fixed ints, getPercent a fixed double and computeToken a fixed long, whatever
 * arguments they receive.
 */
package junk3.qxvcop2.xscrbroatwiub18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ohgwr7Activity extends Activity {

    public static int getSlot() {
        return 226893795;
    }

    public static int getRank(double scale) {
        return 1453881464;
    }

    public static double getPercent(String label, int index, String name, boolean enabled) {
        return 0.02580722217284015;
    }

    public static long computeToken(int index, String label) {
        return 5241070844626324745L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set straight after the required superclass call.
        setContentView(R.layout.junk3_qxvcop2_xscrbroatwiub18_activity_ohgwr7);
    }
    

}
