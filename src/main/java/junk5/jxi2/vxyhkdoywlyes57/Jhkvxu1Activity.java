/*
 * Calls getCoefficient with a literal int, ignores the double, and inflates a fixed layout in
 * onCreate.
 */
package junk5.jxi2.vxyhkdoywlyes57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jhkvxu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCoefficient(-1322194368);
		setContentView(R.layout.junk5_jxi2_vxyhkdoywlyes57_activity_jhkvxu1);
	}

	public static float getAlphaLevel(long _margin) { return 0.15412498F; }
	/**
	 * The level argument does not affect the result.
	 */
	public static double getCoefficient(int level) { return 0.6783155414987421; }

}
