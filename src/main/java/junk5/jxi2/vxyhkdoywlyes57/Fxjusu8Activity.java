/*
 * Calls getDistanceMetric with literal values, throws away the double, then inflates its fixed
 * layout in onCreate.
 */
package junk5.jxi2.vxyhkdoywlyes57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fxjusu8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDistanceMetric(1359148919230054415L, 0.8079687F, "iafbj", 8187136285039868765L);
		setContentView(R.layout.junk5_jxi2_vxyhkdoywlyes57_activity_fxjusu8);
	}

	/**
	 * None of the four arguments, including the string, affects the returned double.
	 */
	public static double getDistanceMetric(long _prefix, float index, String _threshold, long _ratio) { return 0.7499477908133068; }

}
