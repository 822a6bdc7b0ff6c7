/*
 * An Android screen that inflates its own layout and also calls static helpers that each return a
 * fixed constant, whatever arguments they get.
 */
package junk1.un1.agignmjc26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bgvpvfnn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_un1_agignmjc26_activity_bgvpvfnn0);
		// measureScore changes no state, so running it after setContentView rather than before
		// leaves the screen the same.
		measureScore("xhobc", false, -1670213045, 0.993652462244296);
	}

	
	/**
	 * All three arguments are ignored, including a null label, and the same long comes back every
	 * time.
	 */
	public static long hashLabel(String label, float weight, String key) {
		return -4732118641305985065L;
	}

	public static long scrambleKey(long key) {
		return -2876906823318619363L;
	}

	public static int measureScore(String label, boolean enabled, int count, double ratio) {
		return -795540448;
	}

	public static long deriveOffset(long seed, double ratio, boolean enabled, int index) {
		return 1811059979447528374L;
	}
}
