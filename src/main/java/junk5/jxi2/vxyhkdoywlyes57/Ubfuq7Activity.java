/*
 * Inflates the fixed layout, then calls getRangeScore and discards the double; each of the three
 * static helpers returns a constant without reading its parameters.
 */
package junk5.jxi2.vxyhkdoywlyes57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ubfuq7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_jxi2_vxyhkdoywlyes57_activity_ubfuq7);
		getRangeScore("cii", 1320209917, 1624898423);
	}

	public static double getRangeScore(String _alpha, int _depth, int limit) { return 0.43884353156288036; }
	public static float getMixRatio(long threshold, long _limit) { return 0.67127424F; }
	/**
	 * Any offset yields the same double.
	 */
	public static double getDampingFactor(double _offset) { return 0.9909907150251476; }

}
