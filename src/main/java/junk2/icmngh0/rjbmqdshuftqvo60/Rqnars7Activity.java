/*
 * Activity that only calls super.onCreate and sets its layout; its three static helpers do not run
 * at creation and keep no state.
 */
package junk2.icmngh0.rjbmqdshuftqvo60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rqnars7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_icmngh0_rjbmqdshuftqvo60_activity_rqnars7);
    }

    public static void clearCache() {

    }

    public static float getThreshold() {
        return 0.60467786f;
    }

    /**
     * Any level, including NaN, yields the same literal.
     */
    public static String describeLevel(float level) {
        return "iscdkgutv";
    }
}
