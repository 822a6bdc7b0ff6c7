/*
 * Shows one screen after calling a yield helper with literal arguments. Two helpers have empty
 * bodies, and the rest return constants without reading their inputs.
 */
package junk9.jteei1.tjgkmoc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Grifllie7Activity extends Activity {
	
	/**
	 * No-op regardless of payload and seed.
	 */
	public static void runCalibrateVoid(int payload, double seed) {
	}

	/**
	 * Empty body: none of the four arguments is read.
	 */
	public static void runFlushVoid(int target, long payload, float grade, boolean token) {
	}

	/**
	 * Returns true for every head, key, signal and extra.
	 */
	public static boolean isSetFlag(long head, long key, long signal, float extra) {
		return true;
	}

	public static double calcPeakDouble() {
		return 0.08926335902022497;
	}

	/**
	 * The score string is never dereferenced, so null is accepted; the float is constant.
	 */
	public static float calcYieldFloat(double span, long wave, int factor, String score) {
		return 0.3418193F;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Grifllie7Activity.calcYieldFloat(0.3253613512124155, -679387931785643976L, 457404377, "xpymuj");
		setContentView(R.layout.junk9_jteei1_tjgkmoc7_activity_grifllie7);
	}

}
