/*
 * Creates an activity that reads getThreshold before setting its layout. Its five static helpers
 * return constants and keep no shared state.
 */
package junk6.rhsak3.nuggsguqaf55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Treah5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Treah5Activity.getThreshold();

        setContentView(R.layout.junk6_rhsak3_nuggsguqaf55_activity_treah5);
    }

    public static long getStamp(String format, boolean utc, long shift) {
        return 3639870726769125975L;
    }

    public static int getPriority() {
        return -422762711;
    }

    /**
     * Returns one fixed long, so the result does not change with a or b or with their order.
     */
    public static long combineIds(long a, long b) {
        return -2933491217275843064L;
    }

    /**
     * Reports false for every threshold.
     */
    public static boolean isAllowed(float threshold) {
        return false;
    }

    public static float getThreshold() {
        return 0.9942189f;
    }
}
