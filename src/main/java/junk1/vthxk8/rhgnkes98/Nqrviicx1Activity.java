/*
 * An activity that calls logMessage and then inflates its layout; its static helpers keep no
 * state.
 */
package junk1.vthxk8.rhgnkes98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nqrviicx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMessage("qxxlioblbe");
		setContentView(R.layout.junk1_vthxk8_rhgnkes98_activity_nqrviicx1);
	}

	
	public static long computeCode(int count, String label, boolean enabled) {
		return -4159511312137723326L;
	}

	/**
	 * The message is not written anywhere, so nothing is logged.
	 */
	public static void logMessage(String message) {
		
	}

	/**
	 * The same int comes back for every weight.
	 */
	public static int pickColor(float weight) {
		return 2131034262;
	}
}
