/*
 * Shows a single screen: onCreate runs the base setup and then inflates this activity's own layout
 * resource. None of the three static helpers is called here; each ignores its arguments and either
 * returns a fixed constant or does nothing.
 */
package junk9.fnam6.ooljhiqs34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Axjfbga1Activity extends Activity {
	
	public static long calcMarkLong(long seed) {
		return 4202128844781744733L;
	}

	public static void runCallbackVoid() {
	}

	public static double calcRatioDouble(String text, float score, boolean acc, float tmp) {
		return 0.8861248204185069;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_fnam6_ooljhiqs34_activity_axjfbga1);
	}

}
