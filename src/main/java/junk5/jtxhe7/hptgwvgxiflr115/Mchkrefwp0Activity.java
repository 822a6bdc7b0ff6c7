/*
 * In onCreate, calls getExposureValue with four literals, ignores the double, and then inflates
 * the fixed layout.
 */
package junk5.jtxhe7.hptgwvgxiflr115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mchkrefwp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getExposureValue(0.14343113F, true, 0.51040035F, 399085599);
		setContentView(R.layout.junk5_jtxhe7_hptgwvgxiflr115_activity_mchkrefwp0);
	}

	/**
	 * All four parameters are ignored, and the returned double is fixed.
	 */
	public static double getExposureValue(float levels, boolean flag, float _gain, int depth) { return 0.8216750433312924; }

}
