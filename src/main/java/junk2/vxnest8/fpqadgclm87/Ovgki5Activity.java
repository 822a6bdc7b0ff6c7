/*
 * Sets a fixed layout first, then calls a score helper, and every static method here returns a
 * literal that does not depend on its arguments.
 */
package junk2.vxnest8.fpqadgclm87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ovgki5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vxnest8_fpqadgclm87_activity_ovgki5);
		// Runs after the layout is set, and its result does not reach the view.
		double val = measureScore(-6582765957231178822L, "yarwatbac", true, 0.5073324457536565);
	}

	/**
	 * Returns a fixed int without reading the prefix or the three longs.
	 */
	public static int sumRange(String prefix, long userId, long timestamp, long startTime) {

		return 1902185278;
	}

	/**
	 * Returns a fixed long for any inputs.
	 */
	public static long nextId(int rate, long userId, boolean isValid, float threshold) {

		return 8007709166715341084L;
	}

	/**
	 * Returns the same positive int whatever the token, so it never signals that nothing was
	 * found.
	 */
	public static int findIndex(boolean isValid, String token) {

		return 692640458;
	}

	/**
	 * Returns a fixed double whatever the score.
	 */
	public static double measureScore(long userId, String token, boolean isValid, double score) {

		return 0.5177131655862233;
	}
}
