/*
 * Calls buildGalleryTitle and discards the returned string before inflating one fixed layout.
 */
package junk0.fq1.phxihytkiuetlb39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tudfhq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildGalleryTitle(7632808590776291801L, -7157400182182803738L, 527783982, 1446574918);
        setContentView(R.layout.junk0_fq1_phxihytkiuetlb39_activity_tudfhq3);
		
    }
    
    /**
     * Returns one literal; time, start, end and duration are never compared, so any ordering is
     * accepted.
     */
    public static String buildGalleryTitle(long time, long start, int end, int duration) {
        return "kwpergwt";
    }
}
