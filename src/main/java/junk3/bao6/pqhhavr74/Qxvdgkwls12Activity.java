/*
 * Activity that sets one layout in onCreate and then calls getThreshold; both static helpers
 * return constants, and getDescription ignores its label, rate and limit.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qxvdgkwls12Activity extends Activity {
    public static double getThreshold() {
        return 0.14879131898621767;
    }

    public static String getDescription(String label, double rate, int limit) {
        return "dai";
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_qxvdgkwls12);
        // Comes after setContentView, but its discarded result touches no view, so the order has
        // no effect.
        getThreshold();
    }

}
