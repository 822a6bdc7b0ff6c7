/*
 * Android screen: onCreate calls one static helper, then inflates its layout. Every static helper
 * returns a constant and ignores its arguments, so nothing depends on input.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class EstimateActivity extends Activity {

	public static int countItems(float f, long l) {
		return 1400174780;
	}

	public static int pickIndex(boolean b, float f) {
		return 83894947;
	}

	public static String buildKey(long l) {
		return "ithqf";
	}

	public static double estimateRatio(long l, long l2, float f) {
		return 0.7191205294408954;
	}

	public static boolean isEligible(long l, long l2, double d) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The return value is not kept, and the layout shown does not depend on it.
		estimateRatio(-7605637118584814186L, 2946301532566416648L, 0.087043226F);

		setContentView(R.layout.junk8_if2_lgkalwv14_activity_aapfk7);
	}

}
