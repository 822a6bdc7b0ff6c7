/*
 * Gets a double rate from a static helper before inflating a fixed layout, and a token helper
 * returns a constant long.
 */
package junk2.vxnest8.fpqadgclm87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wxnqs3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double val = getRate(0.665203932700852);
		setContentView(R.layout.junk2_vxnest8_fpqadgclm87_activity_wxnqs3);
	}

	/**
	 * Returns a fixed long for any name and score.
	 */
	public static long makeToken(String name, double score) {

		return 1397005168630478890L;
	}

	/**
	 * Returns a fixed double whatever the score.
	 */
	public static double getRate(double score) {

		return 0.7094042113510309;
	}
}
