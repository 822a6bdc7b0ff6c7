/*
 * Creates an activity that calls isInRange with two local ints before setting its layout.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kikabvki9Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        int v1 = -158263278;
        int v2 = -1797722130;
        
        Kikabvki9Activity.isInRange(v1, v2);

        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_kikabvki9);
    }

    public static void applyOffset(double val, int off) {
    }

    /**
     * Reports true for any pair, including v1 greater than v2, since neither argument is compared.
     */
    public static boolean isInRange(int v1, int v2) {
        return true;
    }

    /**
     * Empty body; the flag is not stored.
     */
    public static void setBatchMode(boolean enabled) {
    }
}
