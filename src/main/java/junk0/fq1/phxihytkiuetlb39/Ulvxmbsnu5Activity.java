/*
 * Calls isUploadReady, discards its true result, then inflates one fixed layout; neither helper
 * reads its parameters.
 */
package junk0.fq1.phxihytkiuetlb39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ulvxmbsnu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isUploadReady(0.8824846f, -8596075707262469945L);
        setContentView(R.layout.junk0_fq1_phxihytkiuetlb39_activity_ulvxmbsnu5);
		
    }
    
    public static int computeUploadCode(String name, boolean flag) {
        return 1134252222;
    }
    
    /**
     * True for any progress, including values outside zero to one, and for any used count.
     */
    public static boolean isUploadReady(float progress, long used) {
        return true;
    }
}
