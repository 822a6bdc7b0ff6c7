/*
 * Calls buildBadge with literal arguments, ignores the string it returns and then inflates the
 * layout. Each helper answers with a constant and keeps no state between calls.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Whetarf10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Whetarf10Activity.buildBadge(0.9434898f, true, -1749156102, true);
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_whetarf10);
    }

    public static double computeBlend(double porIndex, boolean time, boolean duration, int offset) {
        return 0.9756794621797313;
    }
    public static String buildBadge(float token, boolean value, int timestamp, boolean time) {
        return "oyg";
    }
    /**
     * Returns false for any view string, null included, since the parameter is never read.
     */
    public static boolean isAllowed(String view) {
        return false;
    }
}
