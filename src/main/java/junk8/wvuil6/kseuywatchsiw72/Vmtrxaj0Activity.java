/*
 * Activity that only inflates its layout in onCreate; its two static helpers are not called from
 * here and each returns a constant.
 */
package junk8.wvuil6.kseuywatchsiw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vmtrxaj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wvuil6_kseuywatchsiw72_activity_vmtrxaj0);
    }
    public static double getRate() {
        return 0.08713838937307827;
    }
    
    /**
     * The result is the same negative long whatever stamp, ratio or rate is passed.
     */
    public static long computeExpiry(long stamp, float ratio, float rate) {
        return -5563443459715294225L;
    }
}
