/*
 * Calls applyCameraSettings, which does nothing, then inflates its layout; the other helpers
 * return constants or have empty bodies, so nothing here touches any camera API.
 */
package junk0.fq1.phxihytkiuetlb39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uiedktg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyCameraSettings(true, 0.33491087f, "ipsyxehfbe", true);
        setContentView(R.layout.junk0_fq1_phxihytkiuetlb39_activity_uiedktg2);
		
    }
    
    public static void applyCameraSettings(boolean flag, float value, String text, boolean focus) {
        // no-op
    }
    
    /**
     * Returns one fixed long for any text, value or code.
     */
    public static long computeExposureTime(String text, int value, int code) {
        return 3192277043451286439L;
    }
    
    public static void logCameraEvent(String text) {
        // no-op
    }
    
    public static float computeZoomLevel(int zoom) {
        return 0.68137246f;
    }
}
