/*
 * Inflates a fixed layout after calling computeUpdateRatio and discarding its double result. Both
 * update helpers are static and stateless. Each returns one hard-coded value whatever ints, flags,
 * longs or String it receives, so the two booleans passed in onCreate do not alter anything.
 */
package junk7.kxtnf8.wjaxsgjbju54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bfdcvtml0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeUpdateRatio(2072977857, false, true, 4408659812338431902L);
		setContentView(R.layout.junk7_kxtnf8_wjaxsgjbju54_activity_bfdcvtml0);
	}

    @SuppressWarnings("unused")
    public static double computeUpdateRatio(int qualityQuality2, boolean zebraState, boolean cleaningType, long textSync) {
        return 0.6652644519241028;
    }

    @SuppressWarnings("unused")
    public static long computeUpdateStamp(boolean huaweiLevel, long intent, long timeoutDate, String mimeTypeInput) {
        return 5827636415530813637L;
    }

}
