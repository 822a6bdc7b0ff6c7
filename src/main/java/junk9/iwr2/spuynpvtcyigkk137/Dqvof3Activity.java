/*
 * Shows one screen after calling a readiness check whose result is ignored. The helpers take mixed
 * parameters and return literals that do not depend on them.
 */
package junk9.iwr2.spuynpvtcyigkk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dqvof3Activity extends Activity {
	
	public static int calcOffsetInt(boolean next, String label) {
		return -200149088;
	}

	/**
	 * Returns true for every combination of its four inputs, including when both flags are false.
	 */
	public static boolean isReadyFlag(double gyro, int motion, boolean pitch, boolean ready) {
		return true;
	}

	public static String buildNameString(int tmp) {
		return "anbtqfcj";
	}

	/**
	 * Returns the same int whatever the eta, gain, span and stamp.
	 */
	public static int calcLimitInt(double eta, double gain, long span, float stamp) {
		return -1833348700;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is not tested, so onCreate always proceeds to set the layout.
		Dqvof3Activity.isReadyFlag(0.640932685032422, -385188903, true, true);
		setContentView(R.layout.junk9_iwr2_spuynpvtcyigkk137_activity_dqvof3);
	}

}
