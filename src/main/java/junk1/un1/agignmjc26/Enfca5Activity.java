/*
 * An activity that calls readThreshold and then inflates its layout; sampleRatio, readThreshold
 * and readWeight each return one fixed number and read no state.
 */
package junk1.un1.agignmjc26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Enfca5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float that comes back is not stored, and the call has no side effects.
		readThreshold();
		setContentView(R.layout.junk1_un1_agignmjc26_activity_enfca5);
	}

	
	public static double sampleRatio(float weight, long amount, int count) {
		return 0.9412004100960945;
	}

	public static float readThreshold() {
		return 0.7453412F;
	}

	public static double readWeight() {
		return 0.5879680141694237;
	}
}
