/*
 * Android screen: onCreate calls computeHash, then inflates its layout. Each helper returns a
 * constant: computeHash and computeSeed give the same value for any input, and isReady is always
 * false.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class HashActivity extends Activity {

	public static float computeWeight(double d, long l, int i, String s) {
		return 0.13945305F;
	}

	public static long computeHash(int i, long l, String s, boolean b) {
		return -2453771949693204674L;
	}

	public static boolean isReady(double d) {
		return false;
	}

	public static long computeSeed(int i, float f, boolean b) {
		return -8299304679449992063L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The result is not kept.
		computeHash(1850280653, 4152848569975794061L, "rntq", true);

		setContentView(R.layout.junk8_hqfr8_xergmyvmcdf133_activity_fjnoqxdqu0);
	}

}
