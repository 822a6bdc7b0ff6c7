/*
 * Calls a static label formatter with a float, then shows a fixed layout, and two more static
 * helpers sit alongside it.
 */
package junk2.vej8.rincdodsdjei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jortnscp1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String val1 = formatLabel(0.36217314f);
		setContentView(R.layout.junk2_vej8_rincdodsdjei68_activity_jortnscp1);
	}

	/**
	 * Ignores all three arguments and returns a fixed float.
	 */
	public static float calcRatio(boolean isValid, boolean shouldRetry, float threshold) {

		return 0.72814447f;
	}

	/**
	 * With an empty body, it accepts any arguments and does nothing.
	 */
	public static void applyOptions(boolean isValid, int ttl, float threshold) {
	}

	/**
	 * Returns the same string for any threshold, NaN included.
	 */
	public static String formatLabel(float threshold) {
		return "lrey";
	}
}
