/*
 * An Android screen that sets its layout and only afterwards calls getScale, discarding the float.
 */
package junk4.uf4.wneekyivu118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qrpkumo0Activity extends Activity {
    
    /**
     * The interval does not depend on count, weight or the flag; it is the same long on each call.
     */
    public static long getInterval(int count, double weight, boolean enabled) {
        return 5119016062439070417L;
    }
    public static float getScale() {
        return 0.565789F;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uf4_wneekyivu118_activity_qrpkumo0);
        Qrpkumo0Activity.getScale();
    }
}
