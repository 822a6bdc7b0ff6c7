/*
 * Creates an activity that calls getTimerMillis with a short string and then sets its layout.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ntyvs5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Ntyvs5Activity.getTimerMillis("drjx");
        
        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_ntyvs5);
    }

    /**
     * The string is never read, so any ua, null included, gives the same long.
     */
    public static long getTimerMillis(String ua) {
        return -8449435823675757655L;
    }
}
