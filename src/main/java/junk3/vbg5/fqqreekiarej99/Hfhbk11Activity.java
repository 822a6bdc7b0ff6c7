/*
 * Presents one screen, with onCreate calling checkLimit first. Every helper returns a literal
 * without reading its parameters, so id, threshold and flag values make no difference.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hfhbk11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkLimit returns true whether enabled is true or false, and its result is ignored
        // here.
        Hfhbk11Activity.checkLimit(0.6070430596882406, false);
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_hfhbk11);
    }
    
    public static java.lang.String nameFor(long id) {
        return "kijtxkt";
    }
    
    public static float fractionOf(long id) {
        return 0.5245002f;
    }
    
    public static boolean checkLimit(double threshold, boolean enabled) {
        return true;
    }
    
    public static float defaultRatio() {
        return 0.28014588f;
    }
}
