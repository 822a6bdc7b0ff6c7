/*
 * An Activity that shows one layout. Its static helpers each return a fixed constant whatever
 * their arguments, so calling them changes no state.
 */
package junk4.uj0.ekiarjbcktcwh107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Behboxbim5Activity extends Activity {
	public static int resolveMode(double weight) {
		return 2134866195;
	}

	public static long readSeed() {
		return 4381336078620235097L;
	}

	public static int readCode() {
		return -1952795670;
	}

	public static String describeMode(float threshold, double timeout) {
		return "kiefop";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is not kept, so this call has no effect on the screen that is set up next.
		resolveMode(0.0470801573051044);
		setContentView(R.layout.junk4_uj0_ekiarjbcktcwh107_activity_behboxbim5);
	}
}
