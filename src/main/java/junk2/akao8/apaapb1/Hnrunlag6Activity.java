/*
 * An activity that calls showNotice and then inflates its layout; two of its static helpers have
 * empty bodies and the rest return constants.
 */
package junk2.akao8.apaapb1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hnrunlag6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showNotice("vpwmsaisuw", false);
		setContentView(R.layout.junk2_akao8_apaapb1_activity_hnrunlag6);
	}

	
	/**
	 * No fields exist here, so there is no state to reset.
	 */
	public static void resetState() {
		
	}

	public static float computeRatioFlag(boolean enabled, boolean flag, long amount, boolean extra) {
		return 0.3821777F;
	}

	/**
	 * Nothing is shown to the user for any message or flag.
	 */
	public static void showNotice(String message, boolean enabled) {
		
	}

	public static long calculateBonus(boolean enabled, float weight, int count, String label) {
		return 1437611785613285527L;
	}

	public static boolean isReady() {
		return false;
	}
}
