/*
 * Displays one screen whose layout is set in onCreate, then calls formatCode. Each static helper
 * returns a fixed literal and reads none of its arguments, so the helpers share no state.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Apftcrw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_apftcrw5);
        // The returned string is discarded, and formatCode ignores its int, so this call leaves
        // the screen unchanged.
        Apftcrw5Activity.formatCode(136581709);
    }
    
    public static java.lang.String formatCode(int value) {
        return "whj";
    }
    
    public static long computeDelay(boolean enabled, int count, java.lang.String data, double scale) {
        return -5027135040606368127L;
    }
    
    public static int measureWeight(double scale, java.lang.String data, boolean enabled, float threshold) {
        return 915264114;
    }
    
    public static long currentStamp() {
        return 7009526720113806431L;
    }
}
