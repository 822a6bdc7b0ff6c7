/*
 * An activity that calls findOffset and then inflates its layout; isEnabled and findOffset each
 * return a fixed value.
 */
package junk1.vthxk8.rhgnkes98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gcugonj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findOffset(925859649, "nngtgahiym");
		setContentView(R.layout.junk1_vthxk8_rhgnkes98_activity_gcugonj4);
	}

	
	public static boolean isEnabled() {
		return false;
	}

	/**
	 * The same negative int comes back for any count and label, including null.
	 */
	public static int findOffset(int count, String label) {
		return -1578493881;
	}
}
