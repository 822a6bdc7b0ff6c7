/*
 * Shows one screen after calling a parameterless id helper. All four helpers return fixed values
 * and share no state.
 */
package junk9.iwr2.spuynpvtcyigkk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hvhlqdde1Activity extends Activity {
	
	public static boolean isVisibleFlag() {
		return true;
	}

	/**
	 * The seed is not used; every call returns the same double.
	 */
	public static double calcRateDouble(long seed) {
		return 0.26309363321437784;
	}

	/**
	 * Neither s nor v influences the result.
	 */
	public static double calcRadiusDouble(int s, boolean v) {
		return 0.6153054833955643;
	}

	public static long calcIdLong() {
		return 4853433735842897580L;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned long is not stored, so it does not reach the layout.
		Hvhlqdde1Activity.calcIdLong();
		setContentView(R.layout.junk9_iwr2_spuynpvtcyigkk137_activity_hvhlqdde1);
	}

}
