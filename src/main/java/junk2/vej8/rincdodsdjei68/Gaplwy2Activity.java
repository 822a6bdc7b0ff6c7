/*
 * Shows a fixed layout when the activity is created, after calling a static getter that yields a
 * constant int.
 */
package junk2.vej8.rincdodsdjei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gaplwy2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int val = getSeed();
		setContentView(R.layout.junk2_vej8_rincdodsdjei68_activity_gaplwy2);
	}

	/**
	 * Always returns the same literal, with no computation.
	 */
	public static int getSeed() {
		return -286927904;
	}
}
