/*
 * Shows a fixed layout when the activity is created. The static helpers each return a constant and
 * read no state, so the one call made from onCreate leaves nothing behind.
 */
package junk1.aeba0.ipqactwymhdxol69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bfjdqjoch7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bfjdqjoch7Activity.readBatchSize();
        setContentView(R.layout.junk1_aeba0_ipqactwymhdxol69_activity_bfjdqjoch7);
    }

    public static double readScaleFactor() {
        return 0.5175595586147650;
    }
    public static int readBatchSize() {
        return 1332505726;
    }
    /**
     * Returns the same double for any arguments, since none of the three parameters is read.
     */
    public static double computeOffset(String charSequence, long slice, long valueOf) {
        return 0.40884749207442395;
    }
    public static int readMaxRetries() {
        return 2080466911;
    }
}
