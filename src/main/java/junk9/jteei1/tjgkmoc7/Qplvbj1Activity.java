/*
 * Shows one screen, then calls a pitch helper with literal arguments once the layout is set.
 */
package junk9.jteei1.tjgkmoc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qplvbj1Activity extends Activity {
	
	/**
	 * None of the four arguments is used; every call returns the same float.
	 */
	public static float calcPitchFloat(int peak, float step, boolean noise, float origin) {
		return 0.02239883F;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jteei1_tjgkmoc7_activity_qplvbj1);
		Qplvbj1Activity.calcPitchFloat(768094731, 0.8319428F, false, 0.20871443F);
	}

}
