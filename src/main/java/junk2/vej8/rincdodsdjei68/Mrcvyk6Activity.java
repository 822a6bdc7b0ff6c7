/*
 * On creation it reads a constant float threshold, then inflates a fixed layout, and a validation
 * helper is also declared.
 */
package junk2.vej8.rincdodsdjei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mrcvyk6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float val = getThreshold();
		setContentView(R.layout.junk2_vej8_rincdodsdjei68_activity_mrcvyk6);
	}

	/**
	 * Returns a fixed literal.
	 */
	public static float getThreshold() {

		return 0.79862994f;
	}

	/**
	 * Returns false for every input, so a null code raises no exception.
	 */
	public static boolean isValidCode(boolean shouldRetry, int ttl, String code) {

		return false;
	}
}
