/*
 * Reads a constant through readAxisMin, does not keep it, and then shows the layout.
 * interpolateValue likewise returns one fixed double.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dulccql12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dulccql12Activity.readAxisMin();
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_dulccql12);
    }

    public static double readAxisMin() {
        return 0.8931315512721966;
    }
    /**
     * No interpolation happens: path, mimeType and index are not used, so the result does not vary
     * with index.
     */
    public static double interpolateValue(int path, int mimeType, double index) {
        return 0.8238521081636830;
    }
}
