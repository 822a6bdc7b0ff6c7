/*
 * An activity that calls chooseSource and then inflates its layout; both static helpers return
 * constants that do not depend on their arguments.
 */
package junk1.un1.agignmjc26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yhupk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chooseSource(false, "eumq", 1391392585, false);
		setContentView(R.layout.junk1_un1_agignmjc26_activity_yhupk4);
	}

	
	/**
	 * The same long comes back for every mix of enabled, label, count and flag.
	 */
	public static long chooseSource(boolean enabled, String label, int count, boolean flag) {
		return 6134980874743642366L;
	}

	/**
	 * Offset and amount are not combined, and the float is fixed.
	 */
	public static float measureDistance(boolean enabled, long amount, boolean flag, long offset) {
		return 0.16963667F;
	}
}
