/*
 * Sets its layout in onCreate after calling toFloatScale, which returns one fixed float regardless
 * of the double passed.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fslhfnllo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is dropped and no state is touched.
        Fslhfnllo4Activity.toFloatScale(0.1319356258660136);
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_fslhfnllo4);
    }
    
    public static float toFloatScale(double scale) {
        return 0.50008625f;
    }
}
