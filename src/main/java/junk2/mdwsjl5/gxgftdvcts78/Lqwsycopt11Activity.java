/*
 * Activity that calls getRetryCount during onCreate, discards the int, then inflates its layout;
 * the five static helpers return constants and keep no state between calls.
 */
package junk2.mdwsjl5.gxgftdvcts78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lqwsycopt11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount();
        setContentView(R.layout.junk2_mdwsjl5_gxgftdvcts78_activity_lqwsycopt11);
    }

    public static int getRetryCount() {
        return 694756784;
    }

    public static long getLastBackup() {
        return 658968249367744865L;
    }

    /**
     * Start and end are not compared, so an end before start still yields the same string.
     */
    public static String buildToken(float factor, boolean flag, long start, long end) {
        return "ayh";
    }

    public static String buildPath(float width, float height, int index, double scale) {
        return "kwytcxgdyi";
    }

    public static double getProgress() {
        return 0.9864108932069824d;
    }
}
