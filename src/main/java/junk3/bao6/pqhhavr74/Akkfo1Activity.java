/*
 * Activity that inflates one layout in onCreate; its static helpers hold no state, with getSeed,
 * isEnabled and computeRate returning fixed literals and updateCounter doing nothing.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Akkfo1Activity extends Activity {
    public static long getSeed() {
        return 5190216918623532509L;
    }

    public static boolean isEnabled(float threshold, float minValue, float maxValue) {
        return false;
    }

    public static double computeRate(int index, String timestamp, long value, long limit) {
        return 0.8264632721660112;
    }

    public static void updateCounter(int index, long timestamp) {
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // updateCounter has an empty body, so this call changes no counter before the layout is
        // set.
        updateCounter(-1632751084, -226557936413397030L);
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_akkfo1);
    }

}
