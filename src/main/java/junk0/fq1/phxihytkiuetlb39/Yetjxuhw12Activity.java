/*
 * Calls isHistoryMatch and discards its result, then inflates one fixed layout resource.
 */
package junk0.fq1.phxihytkiuetlb39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yetjxuhw12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHistoryMatch(2431621629778818255L, 1291639824, "exjkm", 0.5791680944156506d);
        setContentView(R.layout.junk0_fq1_phxihytkiuetlb39_activity_yetjxuhw12);
		
    }
    
    /**
     * Always true; time, count, tag and weight are never compared, so a null tag is accepted.
     */
    public static boolean isHistoryMatch(long time, int count, String tag, double weight) {
        return true;
    }
}
