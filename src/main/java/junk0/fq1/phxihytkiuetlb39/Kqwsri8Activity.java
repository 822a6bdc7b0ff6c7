/*
 * Calls buildDetailText and ignores its string before setting one fixed layout.
 */
package junk0.fq1.phxihytkiuetlb39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kqwsri8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildDetailText(-1517832740, true, -4820226767780869404L);
        setContentView(R.layout.junk0_fq1_phxihytkiuetlb39_activity_kqwsri8);
		
    }
    
    /**
     * Returns one literal whatever total, used or complete hold, so negative counts give the same
     * result.
     */
    public static String buildDetailText(int total, boolean complete, long used) {
        return "dpmpfugskw";
    }
}
