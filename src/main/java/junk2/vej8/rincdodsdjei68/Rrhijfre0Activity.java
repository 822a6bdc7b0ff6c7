/*
 * Calls a range check with a float literal before showing a fixed layout, and two more static
 * helpers return constants.
 */
package junk2.vej8.rincdodsdjei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rrhijfre0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean val1 = checkRange(0.4782616f);
		setContentView(R.layout.junk2_vej8_rincdodsdjei68_activity_rrhijfre0);
	}

	/**
	 * Returns false for any token, null included.
	 */
	public static boolean isEnabled(String token) {

		return false;
	}

	/**
	 * Returns true for any threshold, so it enforces no range bound.
	 */
	public static boolean checkRange(float threshold) {

		return true;
	}

	/**
	 * Ignores its four arguments and returns one fixed double.
	 */
	public static double estimateDelay(long startTime, int rate, boolean isValid, float threshold) {

		return 0.20753173521130241;
	}
}
