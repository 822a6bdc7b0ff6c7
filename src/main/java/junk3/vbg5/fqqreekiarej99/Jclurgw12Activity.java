/*
 * Sets its layout, then asks hasPending; each helper returns a constant and reads no arguments.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jclurgw12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_jclurgw12);
        // hasPending yields false in every case and the result is unused, so nothing follows from
        // this call.
        Jclurgw12Activity.hasPending();
    }
    
    public static java.lang.String buildTag(double ratio, java.lang.String text) {
        return "rhniarmhus";
    }
    
    public static boolean hasPending() {
        return false;
    }
    
    /**
     * The returned long does not depend on seconds.
     */
    public static long addOffset(long seconds) {
        return -6083254718865954675L;
    }
}
