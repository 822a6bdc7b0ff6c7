/*
 * An activity that calls readTitle and then inflates its layout; its static helpers each return
 * one fixed value.
 */
package junk1.vthxk8.rhgnkes98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sqxsnxek0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTitle();
		setContentView(R.layout.junk1_vthxk8_rhgnkes98_activity_sqxsnxek0);
	}

	
	/**
	 * min and max are ignored, so no clamping happens: the result is the same negative int even
	 * when min exceeds max.
	 */
	public static int mapRange(float weight, long min, long max) {
		return -2056526186;
	}

	public static String readTitle() {
		return "cul";
	}

	public static int countSlots() {
		return -1437158334;
	}

	public static String readHint() {
		return "ygralecqdv";
	}
}
