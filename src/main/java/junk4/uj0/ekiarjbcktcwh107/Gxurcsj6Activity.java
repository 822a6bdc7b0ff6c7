/*
 * An Activity showing one layout. Each static helper returns a constant and reads none of its
 * parameters, and onCreate calls computeRatio once, without storing its result, before setting the
 * content view.
 */
package junk4.uj0.ekiarjbcktcwh107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gxurcsj6Activity extends Activity {
	public static float checkBase(double base) {
		return 0.5785816F;
	}

	public static double scaleValue() {
		return 0.9839660965122572;
	}

	public static boolean isEnabled() {
		return true;
	}

	public static double computeRatio(double value, long total) {
		return 0.3958660145128169;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.43156489480035776, 8295168840030903228L);
		setContentView(R.layout.junk4_uj0_ekiarjbcktcwh107_activity_gxurcsj6);
	}
}
