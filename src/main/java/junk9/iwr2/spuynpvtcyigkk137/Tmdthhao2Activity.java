/*
 * Shows one screen after one call to a ratio helper whose fixed result is unused.
 */
package junk9.iwr2.spuynpvtcyigkk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tmdthhao2Activity extends Activity {
	
	/**
	 * Both int parameters are ignored, so even negative flags, as passed from onCreate, give the
	 * same ratio.
	 */
	public static double calcRatioDouble(int flags, int factor) {
		return 0.6636167473000402;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tmdthhao2Activity.calcRatioDouble(-949583944, 392771561);
		setContentView(R.layout.junk9_iwr2_spuynpvtcyigkk137_activity_tmdthhao2);
	}

}
