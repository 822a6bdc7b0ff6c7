/*
 * Creates an activity that calls setZoomEnabled(true) and then sets its layout.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Oemft3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oemft3Activity.setZoomEnabled(true);
        
        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_oemft3);
    }

    /**
     * Empty body: the flag is not stored, so it gives later views no zoom setting.
     */
    public static void setZoomEnabled(boolean enabled) {
    }
}
