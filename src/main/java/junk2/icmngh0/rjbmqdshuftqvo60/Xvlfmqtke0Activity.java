/*
 * Activity that calls computeWeight with fixed arguments before setContentView and drops the
 * result; sampleRate is not called here.
 */
package junk2.icmngh0.rjbmqdshuftqvo60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xvlfmqtke0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-1936999979, 0.09621364f, 0.2749459f, 0.6311793626334957d);
        setContentView(R.layout.junk2_icmngh0_rjbmqdshuftqvo60_activity_xvlfmqtke0);
    }

    /**
     * Returns a constant int; count, width, height and ratio are not read, so zero or negative
     * sizes change nothing.
     */
    public static int computeWeight(int count, float width, float height, double ratio) {
        return -903671084;
    }

    public static double sampleRate(long time) {
        return 0.7646918227197256d;
    }
}
