/*
 * An activity that calls computeScale and then inflates its layout; its helpers return constants
 * and share no state.
 */
package junk2.akao8.apaapb1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cfjbbfypp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(0.5299885F);
		setContentView(R.layout.junk2_akao8_apaapb1_activity_cfjbbfypp2);
	}

	
	public static String readTag(int count, boolean enabled) {
		return "fxho";
	}

	/**
	 * The same double comes back for every weight, including zero and negative values.
	 */
	public static double computeScale(float weight) {
		return 0.7609662273611176;
	}

	/**
	 * The seed does not depend on label, count or weight.
	 */
	public static long mixSeed(String label, int count, float weight) {
		return -5416132820732174904L;
	}
}
