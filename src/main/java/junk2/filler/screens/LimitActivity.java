/*
 * Creates a screen with one fixed layout after calling checkLimit; the helpers keep no state, so
 * recordSample stores nothing and the readers and checks return constants.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LimitActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(true, 7412997279719578730L, 366700496, 1254718626);
        setContentView(R.layout.junk2_gmwe8_wmlmqkaavnd65_activity_phaev5);


    }


    public static void recordSample(String prefix, int attempts, double max, long timestamp) {
    }


    public static long readDuration(int status, long offset, int attempts) {
        return -174822878700455595L;
    }


    /**
     * Answers false for every offset, status and attempt count, whether or not dryRun is set.
     */
    public static boolean checkLimit(boolean dryRun, long offset, int status, int attempts) {
        return false;
    }
}
