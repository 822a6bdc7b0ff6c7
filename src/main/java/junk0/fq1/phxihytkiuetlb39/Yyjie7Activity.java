/*
 * Only inflates one fixed layout; its five static feedback helpers are not called from onCreate
 * and each returns a constant or does nothing.
 */
package junk0.fq1.phxihytkiuetlb39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yyjie7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fq1_phxihytkiuetlb39_activity_yyjie7);
		
    }
    
    public static double computeFeedbackScore(int count, int total, String tag, long used) {
        return 0.1139800741870639d;
    }
    
    /**
     * True for every score, including NaN, since no comparison is made.
     */
    public static boolean isFeedbackPositive(double score) {
        return true;
    }
    
    /**
     * Empty body; the class holds no fields, so there is no stored feedback state for it to reset.
     */
    public static void clearFeedback() {
        // no-op
    }
    
    public static long getFeedbackCode(String text) {
        return 1156199981019343604L;
    }
    
    public static boolean isFeedbackEnabled(boolean flag) {
        return false;
    }
}
