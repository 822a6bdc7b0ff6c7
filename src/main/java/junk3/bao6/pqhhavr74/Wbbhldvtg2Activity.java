/*
 * Activity that inflates one layout in onCreate after calling getOffset, which returns the same
 * negative int whatever values it is given.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wbbhldvtg2Activity extends Activity {
    public static int getOffset(float baseValue, int count, float minValue, long nonce) {
        return -4854071;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // None of the four arguments is read, and the result is dropped.
        getOffset(0.1262765f, 1714051047, 0.9022107f, 1967132328562775163L);
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_wbbhldvtg2);
    }

}
