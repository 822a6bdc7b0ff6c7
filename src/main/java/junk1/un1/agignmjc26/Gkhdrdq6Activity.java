/*
 * An activity that calls adjustGain once before inflating its layout; the static helpers share no
 * state and each returns a constant.
 */
package junk1.un1.agignmjc26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gkhdrdq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustGain(0.17500514F, "wvq");
		setContentView(R.layout.junk1_un1_agignmjc26_activity_gkhdrdq6);
	}

	
	public static double readRate() {
		return 0.34074995239302297;
	}

	/**
	 * Gives true for any input, including min greater than max or a negative count.
	 */
	public static boolean checkBounds(boolean enabled, float min, float max, int count) {
		return true;
	}

	/**
	 * The result does not depend on weight, so NaN or infinity give the same value.
	 */
	public static int pickIndex(float weight) {
		return -1302362833;
	}

	public static float scaleValue(double ratio, float weight, long amount, String label) {
		return 0.1971904F;
	}

	public static float adjustGain(float weight, String label) {
		return 0.5283748F;
	}
}
