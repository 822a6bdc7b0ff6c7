/*
 * Shows one screen, setting the layout first and only then calling a static helper whose float
 * result is dropped. All three helpers return fixed values.
 */
package junk9.fnam6.ooljhiqs34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tduesevov2Activity extends Activity {
	
	/**
	 * Ignores count, the low and high bounds and ratio, so no input changes the returned int.
	 */
	public static int calcSizeInt(int count, long low, long high, double ratio) {
		return -987834687;
	}

	public static boolean isEnabledFlag() {
		return true;
	}

	public static float calcWeightFloat(boolean value, String kind) {
		return 0.09869832F;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_fnam6_ooljhiqs34_activity_tduesevov2);
		// Running after setContentView is harmless here, because the helper touches no view or
		// state.
		Tduesevov2Activity.calcWeightFloat(false, "ejspv");
	}

}
