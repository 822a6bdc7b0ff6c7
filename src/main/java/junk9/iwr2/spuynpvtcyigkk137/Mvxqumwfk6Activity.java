/*
 * Shows one screen, and after setting the layout calls a span helper with literal arguments. The
 * helpers either return constants or do nothing.
 */
package junk9.iwr2.spuynpvtcyigkk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mvxqumwfk6Activity extends Activity {
	
	public static double calcAngleDouble(int income) {
		return 0.3220511844751647;
	}

	/**
	 * No-op: label and sum are accepted but never read, so a null label is also fine.
	 */
	public static void runNotifyVoid(String label, float sum) {
	}

	/**
	 * Weight and seed are ignored, so the same negative long comes back every time.
	 */
	public static long calcSpanLong(float weight, int seed) {
		return -3293569713902013052L;
	}

	/**
	 * All four parameters are unused; the float is fixed.
	 */
	public static float calcGainFloat(boolean signal, double span, int level, int duration) {
		return 0.21488398F;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_iwr2_spuynpvtcyigkk137_activity_mvxqumwfk6);
		Mvxqumwfk6Activity.calcSpanLong(0.5995027F, -851951455);
	}

}
