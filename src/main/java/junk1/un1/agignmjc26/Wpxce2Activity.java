/*
 * An activity that calls countRetries and then inflates its layout; the helpers hold no state and
 * each returns a constant or does nothing.
 */
package junk1.un1.agignmjc26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wpxce2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries();
		setContentView(R.layout.junk1_un1_agignmjc26_activity_wpxce2);
	}

	
	public static double weighInput(boolean enabled, long amount, String label) {
		return 0.07354721532781727;
	}

	/**
	 * The value is a fixed long, not a clock reading, so repeated calls give equal values.
	 */
	public static long currentTimestamp() {
		return 4854231650295820182L;
	}

	/**
	 * No timer is touched for any amount or weight.
	 */
	public static void resetTimer(long amount, float weight) {
		
	}

	public static int countRetries() {
		return 1457360876;
	}
}
