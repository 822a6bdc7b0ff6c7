/*
 * An activity that inflates its layout and then calls describeMode; its static helpers return
 * constants and keep no state.
 */
package junk2.akao8.apaapb1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fpkrwk8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_akao8_apaapb1_activity_fpkrwk8);
		describeMode(false);
	}

	
	/**
	 * The same double comes back for any weight and radius.
	 */
	public static double computeTax(float weight, double radius) {
		return 0.38888280847190326;
	}

	public static float readDelta(float weight) {
		return 0.93369967F;
	}

	public static String describeMode(boolean enabled) {
		return "uglg";
	}

	/**
	 * amount does not affect the result.
	 */
	public static long readBalance(long amount) {
		return -2388955522350239898L;
	}
}
