/*
 * Activity that inflates one layout in onCreate after calling getSlot, which returns a fixed
 * negative int and reads none of its arguments.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xhgocp13Activity extends Activity {
    public static int getSlot(long duration, double minValue, double maxValue, boolean isReady) {
        return -2082715945;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // getSlot accepts a minValue above maxValue, as here, since it performs no range check;
        // the result is dropped.
        getSlot(-8988644799666480388L, 0.7055931535547854, 0.40291012180758623, true);
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_xhgocp13);
    }

}
