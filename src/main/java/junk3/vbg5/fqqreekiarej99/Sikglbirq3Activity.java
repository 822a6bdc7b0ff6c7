/*
 * Calls isConsented and then sets its layout; isConsented returns true unconditionally.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sikglbirq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is ignored, so onCreate proceeds the same way either way.
        Sikglbirq3Activity.isConsented();
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_sikglbirq3);
    }
    
    public static boolean isConsented() {
        return true;
    }
}
