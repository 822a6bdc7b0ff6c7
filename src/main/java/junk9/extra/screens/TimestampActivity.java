/*
 * Calls toTimestamp before inflating its layout; each of the three helpers returns a constant, and
 * none reads the clock.
 */
package junk9.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.37615788F);
        setContentView(R.layout.junk9_pgwo9_etpegxu124_activity_ofiro6);
    }


    /**
     * Neither type nor active changes the result.
     */
    public static float measureDelay(String type, boolean active) {
        return 0.6413248F;
    }


    /**
     * The factor is not applied to any base time.
     */
    public static long toTimestamp(float factor) {
        return -1627358894917820051L;
    }


    public static long getBaseTime() {
        return 5233495379903547281L;
    }

}
