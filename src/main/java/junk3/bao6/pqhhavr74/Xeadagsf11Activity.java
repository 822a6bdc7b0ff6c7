/*
 * Activity that inflates one layout in onCreate after calling getBias, which returns one fixed
 * float for any combination of its three flags.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xeadagsf11Activity extends Activity {
    public static float getBias(boolean isValid, boolean isActive, boolean isLoggedIn) {
        return 0.04021907f;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The float is discarded.
        getBias(false, true, false);
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_xeadagsf11);
    }

}
