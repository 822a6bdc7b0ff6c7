/*
 * Inflates its layout first, then calls applyLayout, which has an empty body, so the screen is
 * exactly what the layout resource defines.
 */
package junk0.fq1.phxihytkiuetlb39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Guemupn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fq1_phxihytkiuetlb39_activity_guemupn1);
        applyLayout(0.5807408f, 4005058266096027493L, 8720866139562648770L, "yntcln");
		
    }
    
    public static void applyLayout(float ratio, long height, long offset, String title) {
        // no-op
    }
    
    /**
     * Returns a fixed ratio; a zero width or padding is harmless since no division occurs.
     */
    public static double computePanelRatio(double input, int width, int padding) {
        return 0.3791666385040675d;
    }
    
    public static boolean isVisible() {
        return true;
    }
}
