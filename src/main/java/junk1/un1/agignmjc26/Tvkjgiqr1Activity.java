/*
 * An activity that inflates its layout and then calls estimateCost; the helpers keep no fields,
 * two have empty bodies and the others return constants.
 */
package junk1.un1.agignmjc26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tvkjgiqr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_un1_agignmjc26_activity_tvkjgiqr1);
		// Runs after setContentView; estimateCost only returns a constant, so the layout is
		// unaffected.
		estimateCost("cnfhuayx", false, 0.94784427F, 0.81857604F);
	}

	
	/**
	 * Nothing is done with enabled or ratio, so calling this has no effect.
	 */
	public static void applyMode(boolean enabled, double ratio) {
		
	}

	/**
	 * Nothing is recorded for any ratio, amount or label.
	 */
	public static void logEvent(double ratio, long amount, String label) {
		
	}

	public static long computeDelay(boolean enabled, int count) {
		return -4371091360009565944L;
	}

	public static int countItems() {
		return 1286120234;
	}

	public static long estimateCost(String label, boolean enabled, float weight, float min) {
		return 8384898821464021793L;
	}
}
