/*
 * An activity that calls computeRatio and then inflates its layout; its static helpers share no
 * state and each returns one fixed value.
 */
package junk2.akao8.apaapb1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bogcyv7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.1137467957540702, 0.48722600982716724, -1059245167);
		setContentView(R.layout.junk2_akao8_apaapb1_activity_bogcyv7);
	}

	
	public static String formatName(String text, float weight, float min) {
		return "nkex";
	}

	public static int scoreItem(long amount, float weight) {
		return 1771363235;
	}

	/**
	 * The result is a fixed long and no division takes place, so a zero min cannot make it fail.
	 */
	public static long computeRatio(double ratio, double min, int count) {
		return -4303551320802869602L;
	}

	/**
	 * Neither id nor amount is mixed in, so any keys give the same long.
	 */
	public static long combineKeys(long id, String label, long amount, String extra) {
		return -142104068364550199L;
	}
}
