/*
 * Inflates its fixed layout, then calls resetCounters, which has an empty body; the other static
 * helpers return fixed values without reading their arguments.
 */
package junk5.jtxhe7.hptgwvgxiflr115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mykpdec8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_jtxhe7_hptgwvgxiflr115_activity_mykpdec8);
		resetCounters();
	}

	public static float getNoiseLevel(float scale, double ratio, long _id) { return 0.8462736F; }
	public static String getLabelText(String prefix, int offset, int count) { return "vaecise"; }
	/**
	 * Empty body, so calling it after setContentView leaves the activity unchanged.
	 */
	public static void resetCounters() {
	}

	public static boolean isValidSample(double threshold, String _label, double _factor, int count) { return false; }

}
