/*
 * An activity that calls computeWeight and then inflates its layout; its static helpers keep no
 * state, and each returns a constant or does nothing.
 */
package junk1.vthxk8.rhgnkes98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Urvdkeise3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(48882465710361127L, "dqyexixmo", true);
		setContentView(R.layout.junk1_vthxk8_rhgnkes98_activity_urvdkeise3);
	}

	
	/**
	 * The result is 0.681728F for any amount, label or flag.
	 */
	public static float computeWeight(long amount, String label, boolean enabled) {
		return 0.681728F;
	}

	/**
	 * No padding is applied to any view, whatever the arguments.
	 */
	public static void applyPadding(int count, double ratio, float weight, int index) {
		
	}

	public static String formatLabel(float weight, double ratio, boolean enabled, String label) {
		return "aehvfcu";
	}

	/**
	 * The result is fixed, so it is not bounded by min and max.
	 */
	public static double estimateRadius(double radius, String label, double min, double max) {
		return 0.11701810519934053;
	}
}
