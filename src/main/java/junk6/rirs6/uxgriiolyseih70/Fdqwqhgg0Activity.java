/*
 * Creates an activity that reads getMargin and then sets its layout.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fdqwqhgg0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Fdqwqhgg0Activity.getMargin();
        
        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_fdqwqhgg0);
    }

    public static double getMargin() {
        return 0.49688361602301534;
    }

    /**
     * Returns one fixed double for any width and height, zero and negative sizes included, so no
     * division by zero can occur.
     */
    public static double getDensity(int width, int height) {
        return 0.24376655815102588;
    }
}
