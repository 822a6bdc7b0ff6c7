/*
 * Builds an int key through a static helper, then shows a fixed layout, and the remaining helpers
 * return literals.
 */
package junk2.vxnest8.fpqadgclm87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tfrvpaqx1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int val = buildKey(true, "kadsyu");
		setContentView(R.layout.junk2_vxnest8_fpqadgclm87_activity_tfrvpaqx1);
	}

	/**
	 * Returns a fixed int for any flag and token.
	 */
	public static int buildKey(boolean isValid, String token) {

		return -1969635889;
	}

	/**
	 * Returns a fixed float, ignoring the score and the flag.
	 */
	public static float getFactor(double score, boolean shouldRetry) {

		return 0.7278545f;
	}

	/**
	 * Returns a constant.
	 */
	public static int getLimit() {
		return 8924371;
	}

	/**
	 * Returns a fixed int without converting the score, so NaN or infinity cause no error.
	 */
	public static int toIndex(double score) {

		return 1214419883;
	}
}
