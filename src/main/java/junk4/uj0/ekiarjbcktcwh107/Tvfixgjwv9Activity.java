/*
 * An Activity that shows one layout. onCreate calls computeFactor with true and a float scale, but
 * like countSteps and estimateRadius it returns a constant that ignores its arguments.
 */
package junk4.uj0.ekiarjbcktcwh107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tvfixgjwv9Activity extends Activity {
	public static int countSteps(float stepSize) {
		return 273750219;
	}

	public static double estimateRadius(double diameter, int count) {
		return 0.31754091048665367;
	}

	public static double computeFactor(boolean enabled, float scale) {
		return 0.7691052422298985;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(true, 0.0952391F);
		setContentView(R.layout.junk4_uj0_ekiarjbcktcwh107_activity_tvfixgjwv9);
	}
}
