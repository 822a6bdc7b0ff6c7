/*
 * Displays one screen; onCreate calls countItems before setting the layout. Each helper either
 * does nothing or returns a constant, whatever its parameters are.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cemlq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countItems has no side effects, so running it before setContentView changes nothing; its
        // int result is dropped.
        Cemlq7Activity.countItems();
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_cemlq7);
    }
    
    public static void reset() {
    }
    
    public static void applyOptions(float ratio, long offset, java.lang.String label, boolean enabled) {
    }
    
    public static java.lang.String readLabel() {
        return "xjvfxjis";
    }
    
    public static int countItems() {
        return -1719776162;
    }
}
