/*
 * Sets a fixed layout, then queries a readiness flag, and each static helper returns a literal.
 */
package junk2.vxnest8.fpqadgclm87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Suraniv2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vxnest8_fpqadgclm87_activity_suraniv2);
		// Called after setContentView, and its result gates nothing.
		boolean val = isReady();
	}

	/**
	 * Always returns true.
	 */
	public static boolean isReady() {

		return true;
	}

	/**
	 * Returns a fixed int rather than a tally of anything.
	 */
	public static int getCount() {
		return 489587869;
	}

	/**
	 * Returns a fixed float without averaging over the arguments.
	 */
	public static float calcAverage(String token, int rate, double score, boolean isValid) {

		return 0.8454067f;
	}
}
