/*
 * Inflates one layout after calling getTimeout; each helper either returns a constant or does
 * nothing, and none keeps state between calls.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk9_oaysx1_uagmo83_activity_uuhyr1);
    }


    /**
     * The body is empty, so limit and id are not written anywhere.
     */
    public static void logEvent(long limit, String id) {

    }


    public static long getTimeout() {
        return -604650283266610176L;
    }


    /**
     * Returns the same result for every combination of arguments.
     */
    public static double measureScore(String name, int minSize, String label, float value) {
        return 0.5410585325564471;
    }


    /**
     * Records nothing, because the body is empty.
     */
    public static void recordSample(long threshold, int amount, String id, float coef) {

    }

}
