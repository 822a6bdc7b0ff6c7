/*
 * Calls a static logging method with two string literals and a flag, then sets a fixed layout.
 */
package junk2.vej8.rincdodsdjei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rpsah5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent("ppnmbm", false, "dhcmd");
		setContentView(R.layout.junk2_vej8_rincdodsdjei68_activity_rpsah5);
	}

	/**
	 * Returns a fixed double whatever the flag and ttl are.
	 */
	public static double computeWeight(boolean shouldRetry, int ttl) {

		return 0.8747131811668034;
	}

	/**
	 * With an empty body, nothing is written or sent, and null strings are accepted.
	 */
	public static void logEvent(String event, boolean shouldRetry, String token) {
	}
}
