/*
 * Queries an activity flag, then sets a fixed layout, and the other static helpers return literals
 * or have empty bodies.
 */
package junk2.vxnest8.fpqadgclm87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wiqicse4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean val1 = isActive();
		setContentView(R.layout.junk2_vxnest8_fpqadgclm87_activity_wiqicse4);
	}

	/**
	 * Returns a fixed string for any token, rate and threshold.
	 */
	public static String formatText(String token, int rate, float threshold) {
		return "cpohhek";
	}

	/**
	 * Always returns true.
	 */
	public static boolean isActive() {

		return true;
	}

	/**
	 * The body is empty, so no level is changed.
	 */
	public static void adjustLevel(float threshold) {
	}

	/**
	 * Returns a fixed int without parsing the token, so malformed or null input raises nothing.
	 */
	public static int parseCode(String token) {

		return -119363860;
	}
}
