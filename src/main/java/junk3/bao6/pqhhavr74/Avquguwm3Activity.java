/*
 * Activity that inflates one layout in onCreate; getLimit returns the same negative int for any
 * total, and getFactor returns a fixed float.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Avquguwm3Activity extends Activity {
    public static int getLimit(int total) {
        return -2023530024;
    }

    public static float getFactor() {
        return 0.033058524f;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The float is discarded, so the screen shown does not depend on this call.
        getFactor();
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_avquguwm3);
    }

}
