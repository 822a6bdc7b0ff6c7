/*
 * An Android screen that asks for a delay with literal arguments, drops it and then sets its
 * layout.
 */
package junk4.uf4.wneekyivu118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ybkafd8Activity extends Activity {
    
    /**
     * The label and seed do not change the density.
     */
    public static float getDensity(String label, long seed) {
        return 0.18432534F;
    }
    /**
     * Returns the same negative long whatever the flag and scale are, so the delay is never zero
     * or positive.
     */
    public static long getDelay(boolean enabled, float scale) {
        return -7738348548055814903L;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ybkafd8Activity.getDelay(false, 0.34901989F);
        setContentView(R.layout.junk4_uf4_wneekyivu118_activity_ybkafd8);
    }
}
