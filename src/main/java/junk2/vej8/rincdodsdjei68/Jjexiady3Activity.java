/*
 * Fetches a constant float from a static getter, then sets a fixed layout as the content view on
 * creation.
 */
package junk2.vej8.rincdodsdjei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jjexiady3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float val = getScale();
		setContentView(R.layout.junk2_vej8_rincdodsdjei68_activity_jjexiady3);
	}

	/**
	 * Returns one fixed float literal that no input or field affects.
	 */
	public static float getScale() {

		return 0.025067627f;
	}
}
