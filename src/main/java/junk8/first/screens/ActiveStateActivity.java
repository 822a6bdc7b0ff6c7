/*
 * Android screen that inflates one fixed layout when created; its static helpers ignore their
 * arguments and either return a literal or do nothing, so no state passes between them.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ActiveStateActivity extends Activity {

    public static int getCode(long timestamp, boolean randomize) {
        return 743392230;
    }
    
    public static boolean isActive() {
        return false;
    }
    
    public static void resetState(double interval, long delay, boolean enabled, String identifier) {
    }
    
    public static void setMode(int value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call, and it comes before the layout is set.
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call has no effect on the layout.
        isActive();
        setContentView(R.layout.junk8_egkdbl2_qubwlqlxm47_activity_fhcsprt1);
    }
}
