/*
 * An activity that calls computeFactor and then inflates its layout; its static helpers share no
 * state.
 */
package junk2.akao8.apaapb1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sgxfuyowj9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(0.07665092F);
		setContentView(R.layout.junk2_akao8_apaapb1_activity_sgxfuyowj9);
	}

	
	/**
	 * The same string comes back for any id, name, count or flag.
	 */
	public static String buildLabel(long id, String name, int count, boolean enabled) {
		return "uoptfxm";
	}

	public static long readFlagValue(boolean flag, boolean enabled) {
		return 7965671487362303052L;
	}

	/**
	 * No action is recorded for any id, count, flag or amount.
	 */
	public static void logAction(long id, int count, boolean flag, long amount) {
		
	}

	/**
	 * A fixed double comes back whatever the weight.
	 */
	public static double computeFactor(float weight) {
		return 0.7209737843826454;
	}
}
