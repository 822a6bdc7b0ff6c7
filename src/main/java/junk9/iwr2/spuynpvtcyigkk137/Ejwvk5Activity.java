/*
 * Shows one screen, first calling a key helper whose result is discarded. Every helper returns a
 * constant regardless of input.
 */
package junk9.iwr2.spuynpvtcyigkk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ejwvk5Activity extends Activity {
	
	/**
	 * The target, active flag and payload are all ignored, including null strings, since none is
	 * dereferenced.
	 */
	public static long calcKeyLong(String target, boolean active, String payload) {
		return 2677075774612897975L;
	}

	/**
	 * Returns the same string for any name and flag.
	 */
	public static String buildTagString(String name, boolean current) {
		return "qjkfxqpna";
	}

	public static boolean isActiveFlag() {
		return true;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ejwvk5Activity.calcKeyLong("wjxhyou", false, "vnln");
		setContentView(R.layout.junk9_iwr2_spuynpvtcyigkk137_activity_ejwvk5);
	}

}
