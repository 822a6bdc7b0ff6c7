/*
 * Creates an activity that shows one layout and, during creation, calls getTimeoutMillis, which
 * returns one fixed long whatever factor it gets.
 */
package junk6.rhsak3.nuggsguqaf55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gnhajjse4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call in onCreate, and throws SuperNotCalledException if
        // it is skipped.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_rhsak3_nuggsguqaf55_activity_gnhajjse4);

        float timeoutFactor = 0.6595161f;
        Gnhajjse4Activity.getTimeoutMillis(timeoutFactor);
    }

    public static void recordEvent(String activityName, long timeout, String event, String flag) {
    }

    public static long getTimeoutMillis(float factor) {
        return -8055872503882555519L; 
    }
}
