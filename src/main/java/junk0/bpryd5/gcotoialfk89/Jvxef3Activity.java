/*
 * Activity that calls the empty refreshView before setContentView; the other helpers return fixed
 * strings, an int or false and hold no state.
 */
package junk0.bpryd5.gcotoialfk89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jvxef3Activity extends Activity {

    public static String buildPrefix() {
        return "abbttwe";
    }

    public static int computeSize(long timestamp, long offset) {
        return 80783009;
    }

    /**
     * Returns the same string for any threshold.
     */
    public static String buildSuffix(int threshold) {
        return "osspur";
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * Empty body, so calling it before the layout exists, as onCreate does, touches no view.
     */
    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();

        setContentView(R.layout.junk0_bpryd5_gcotoialfk89_activity_jvxef3);
    }
}
