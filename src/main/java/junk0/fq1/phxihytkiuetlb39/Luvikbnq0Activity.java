/*
 * Only inflates one fixed layout in onCreate; its two static getters each return a constant.
 */
package junk0.fq1.phxihytkiuetlb39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Luvikbnq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fq1_phxihytkiuetlb39_activity_luvikbnq0);
		
    }
    
    /**
     * Same constant on every call; it is not read from a clock.
     */
    public static long getHelpTimestamp() {
        return 5043210037816119895L;
    }
    
    public static String getHelpTitle() {
        return "tqeaqsxxxa";
    }
}
