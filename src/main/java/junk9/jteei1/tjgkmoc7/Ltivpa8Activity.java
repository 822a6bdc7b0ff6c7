/*
 * Shows one screen after one call to a shift helper whose constant long is discarded.
 */
package junk9.jteei1.tjgkmoc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ltivpa8Activity extends Activity {
	
	/**
	 * The target flag does not change the returned value.
	 */
	public static long calcShiftLong(boolean target) {
		return -4030259917542273871L;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ltivpa8Activity.calcShiftLong(false);
		setContentView(R.layout.junk9_jteei1_tjgkmoc7_activity_ltivpa8);
	}

}
