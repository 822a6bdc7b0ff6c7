/*
 * Computes a scaled double through a static helper, then inflates a fixed layout, and the other
 * static methods either return literals or do nothing.
 */
package junk2.vxnest8.fpqadgclm87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pbfjoxt0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double val = scaleValue(0.36274868f, "wjberryndm", 0.3520387312780934);
		setContentView(R.layout.junk2_vxnest8_fpqadgclm87_activity_pbfjoxt0);
	}

	/**
	 * Returns a fixed float.
	 */
	public static float getOffset(boolean isValid, int rate, boolean shouldRetry) {

		return 0.4332766f;
	}

	/**
	 * The body is empty, so no flag is stored.
	 */
	public static void setRetryFlag(boolean shouldRetry) {
	}


	/**
	 * The body is empty, so no alpha is applied to any view.
	 */
	public static void setAlpha(float threshold) {
	}

	/**
	 * Returns a fixed double, and threshold, name and score play no part.
	 */
	public static double scaleValue(float threshold, String name, double score) {

		return 0.4912918903789756;
	}
}
