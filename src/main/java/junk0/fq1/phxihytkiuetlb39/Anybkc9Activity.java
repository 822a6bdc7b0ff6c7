/*
 * Calls isReady with a negative width, discards the false result, then inflates its layout;
 * applyScale and isInRange ignore their arguments too.
 */
package junk0.fq1.phxihytkiuetlb39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Anybkc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-314156056);
        setContentView(R.layout.junk0_fq1_phxihytkiuetlb39_activity_anybkc9);
		
    }
    
    public static void applyScale(float scale) {
        // no-op
    }
    
    /**
     * True even when min exceeds max, since neither bound is compared.
     */
    public static boolean isInRange(int min, int max) {
        return true;
    }
    
    public static boolean isReady(int width) {
        return false;
    }
}
