/*
 * Shows one screen after calling a delta helper with literal arguments. Each helper returns a
 * literal no matter what it receives.
 */
package junk9.iwr2.spuynpvtcyigkk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vibyy4Activity extends Activity {
	
	/**
	 * Score, level and span do not enter the result; the long is constant.
	 */
	public static long calcDeltaLong(double score, double level, boolean span) {
		return 5987843251709308182L;
	}

	public static boolean isOpenFlag() {
		return true;
	}

	/**
	 * Returns the same double for any factor and either info flag.
	 */
	public static double calcFactorDouble(int factor, boolean info) {
		return 0.6246481763876638;
	}

	/**
	 * The seed and name are unused, so a null name is accepted.
	 */
	public static float calcLevelFloat(long seed, String name) {
		return 0.6288173F;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vibyy4Activity.calcDeltaLong(0.8023261204506413, 0.1997819149439085, true);
		setContentView(R.layout.junk9_iwr2_spuynpvtcyigkk137_activity_vibyy4);
	}

}
