/*
 * Shows one screen, then calls a volume helper after setting the layout. The helpers return fixed
 * values or, in one case, do nothing.
 */
package junk9.jteei1.tjgkmoc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uwetiqbf5Activity extends Activity {
	
	/**
	 * No-op: count and extra are accepted but never read.
	 */
	public static void runApplyVoid(double count, String extra) {
	}

	/**
	 * The two flags and the ratio have no effect on the double.
	 */
	public static double calcTempDouble(boolean angle, int ratio, boolean velocity) {
		return 0.9214520639750304;
	}

	public static float calcVolumeFloat(int limit) {
		return 0.4918102F;
	}

	/**
	 * Either origin value gives the same float.
	 */
	public static float calcDensityFloat(boolean origin) {
		return 0.91563255F;
	}

	/**
	 * Reports true for all inputs, including a null offset string.
	 */
	public static boolean isLockedFlag(float velocity, long factor, String offset, long flags) {
		return true;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jteei1_tjgkmoc7_activity_uwetiqbf5);
		Uwetiqbf5Activity.calcVolumeFloat(662627819);
	}

}
