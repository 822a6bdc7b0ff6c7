/*
 * Only inflates a fixed layout on creation, and the static helpers declared here are not called
 * from it, each returning a literal or doing nothing.
 */
package junk2.vxnest8.fpqadgclm87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tdlfiy8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vxnest8_fpqadgclm87_activity_tdlfiy8);
	}

	/**
	 * Returns a fixed long.
	 */
	public static long getDuration() {

		return 4498195511345859855L;
	}

	/**
	 * Returns the same float for any min, max and current value, and no division happens, so equal
	 * bounds cause no error.
	 */
	public static float computeRatio(double minValue, double maxValue, double currentValue) {

		return 0.9792597f;
	}

	/**
	 * The body is empty, so nothing is recorded.
	 */
	public static void recordTick(boolean isValid, int rate, float threshold, long timestamp) {
	}

	/**
	 * Returns a fixed negative long.
	 */
	public static long getStartTime() {

		return -7587212917669110957L;
	}

	/**
	 * Returns a fixed negative int whatever the inputs.
	 */
	public static int pickIndex(int rate, float threshold, String token, float factor) {

		return -537216125;
	}
}
