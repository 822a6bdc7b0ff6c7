/*
 * Checks expiry through a static predicate before setting a fixed layout, and both predicates here
 * return false unconditionally.
 */
package junk2.vxnest8.fpqadgclm87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qnwtcdhua9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean val = isExpired(-2727009634529853458L, 472652480);
		setContentView(R.layout.junk2_vxnest8_fpqadgclm87_activity_qnwtcdhua9);
	}

	/**
	 * Returns false for any timestamp and rate, so nothing is ever reported as expired.
	 */
	public static boolean isExpired(long timestamp, int rate) {

		return false;
	}

	/**
	 * Returns false whatever the threshold.
	 */
	public static boolean isNearby(float threshold) {

		return false;
	}
}
