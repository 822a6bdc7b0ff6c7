/*
 * Calls buildDownloadPath and ignores its string before inflating one fixed layout; each of the
 * four static helpers returns a constant whatever it is given.
 */
package junk0.fq1.phxihytkiuetlb39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vxvivql4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildDownloadPath("odeli");
        setContentView(R.layout.junk0_fq1_phxihytkiuetlb39_activity_vxvivql4);
		
    }
    
    public static float computeDownloadRatio(int count) {
        return 0.36440134f;
    }
    
    public static String buildDownloadPath(String name) {
        return "hbehfdcs";
    }
    
    /**
     * Returns the same int for a null name or any ratio, since neither is dereferenced or read.
     */
    public static int computeDownloadCode(String name, float ratio) {
        return 1010832989;
    }
    
    public static String buildDownloadLabel(int total, long used, String unit, String suffix) {
        return "fuobrfjatl";
    }
}
