/*
 * Sets its layout, then calls toFloatValue and drops the result; both helpers return constants.
 */
package junk0.fq1.phxihytkiuetlb39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Spwptw11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fq1_phxihytkiuetlb39_activity_spwptw11);
        toFloatValue(0.6964835917616272d);
		
    }
    
    /**
     * The result is not a narrowing of value; the same float comes back for any double.
     */
    public static float toFloatValue(double value) {
        return 0.22692221f;
    }
    
    public static String buildNotificationText(int count, long ts) {
        return "rvu";
    }
}
