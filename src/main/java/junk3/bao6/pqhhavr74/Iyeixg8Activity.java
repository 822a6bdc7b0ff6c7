/*
 * Activity that inflates one layout in onCreate after calling getMode; getMode and getHint each
 * return a fixed literal regardless of their flags and numbers.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Iyeixg8Activity extends Activity {
    public static int getMode(boolean isLoggedIn, boolean isValid, boolean isVisible) {
        return 1848117867;
    }

    public static String getHint(boolean isVisible, long duration, int total, double rate) {
        return "cbd";
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The flags true, false, true make no difference to the returned int, which is dropped.
        getMode(true, false, true);
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_iyeixg8);
    }

}
