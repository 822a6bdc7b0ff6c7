/*
 * Sets its layout, then calls versionCode. The helpers return fixed values and ignore parameters
 * such as name, timeout and the enabled flag.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yekpyn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_yekpyn1);
        // versionCode returns a constant negative int, and the result is not kept.
        Yekpyn1Activity.versionCode();
    }
    
    public static double baseLevel() {
        return 0.7363835426747808;
    }
    
    public static java.lang.String makeLabel(java.lang.String name, long timeout, boolean enabled) {
        return "hmlwut";
    }
    
    public static int versionCode() {
        return -429800212;
    }
}
