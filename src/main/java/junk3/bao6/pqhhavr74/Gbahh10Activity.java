/*
 * Activity that inflates one layout in onCreate after calling isActive; its four static helpers
 * hold no state and return fixed values whatever their arguments.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gbahh10Activity extends Activity {
    /**
     * Returns false on every call, since it reads no field or argument.
     */
    public static boolean isActive() {
        return false;
    }

    public static long getSequence(String label, String text, boolean isActive) {
        return 1168752125929523255L;
    }

    public static long getDelay(float rate, long timestamp, float threshold) {
        return 6266943223813483791L;
    }

    public static int getLevel() {
        return 1607709603;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The boolean is dropped, so no branch depends on it.
        isActive();
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_gbahh10);
    }

}
