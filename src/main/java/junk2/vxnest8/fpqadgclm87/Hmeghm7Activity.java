/*
 * Counts items through a static helper that returns a constant int, then inflates a fixed layout,
 * and a stamp helper likewise returns a constant long.
 */
package junk2.vxnest8.fpqadgclm87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hmeghm7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int val1 = countItems(true, "yotj", 859866118, 0.18233452398306194);
		setContentView(R.layout.junk2_vxnest8_fpqadgclm87_activity_hmeghm7);
	}

	/**
	 * The result is a literal with no arithmetic on the arguments, so no overflow can occur.
	 */
	public static long computeStamp(float threshold, long timestamp, int rate, long startTime) {

		return -3944838828912761770L;
	}

	/**
	 * Returns a fixed int for any inputs, and a null name is accepted.
	 */
	public static int countItems(boolean isValid, String name, int rate, double score) {

		return 942769968;
	}
}
