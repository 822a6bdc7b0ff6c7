/*
 * Creates an activity that passes four local values to computeScore before setting its layout.
 */
package junk6.rhsak3.nuggsguqaf55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qssyfhg0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        int priority = -2095283200;
        String profile = "vjeiwq";
        long timestamp = 1197792965218258893L;
        boolean active = false;
        
        Qssyfhg0Activity.computeScore(priority, profile, timestamp, active);
        
        setContentView(R.layout.junk6_rhsak3_nuggsguqaf55_activity_qssyfhg0);
    }

    /**
     * Returns the same double whatever the priority, profile, timestamp or active flag. A null
     * profile raises no error because it is never dereferenced.
     */
    public static double computeScore(int priority, String profile, long timestamp, boolean active) {
        return 0.8087550510836428;
    }
}
