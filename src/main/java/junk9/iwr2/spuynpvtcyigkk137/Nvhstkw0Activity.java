/*
 * Shows one screen after calling a phase helper with a literal int. The helpers return constants
 * that are independent of their arguments.
 */
package junk9.iwr2.spuynpvtcyigkk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nvhstkw0Activity extends Activity {
	
	public static double calcPhaseDouble(int ratio) {
		return 0.7671196997500509;
	}

	/**
	 * Score and cache are never read, so a null cache causes no failure.
	 */
	public static String buildCodeString(int score, String cache) {
		return "rarn";
	}

	public static int calcTotalInt() {
		return 1434734416;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double returned is discarded before the layout is set.
		Nvhstkw0Activity.calcPhaseDouble(883117432);
		setContentView(R.layout.junk9_iwr2_spuynpvtcyigkk137_activity_nvhstkw0);
	}

}
