/*
 * Calls isComplete and discards its result before inflating one fixed layout resource.
 */
package junk0.fq1.phxihytkiuetlb39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bivcyj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isComplete(-1470756847, true);
        setContentView(R.layout.junk0_fq1_phxihytkiuetlb39_activity_bivcyj10);
		
    }
    
    /**
     * Always false; neither current nor active is read.
     */
    public static boolean isComplete(int current, boolean active) {
        return false;
    }
}
