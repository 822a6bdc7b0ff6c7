/*
 * After inflating its fixed layout, onCreate calls getSharpnessRatio and drops the float; every
 * static helper here returns a constant regardless of its arguments.
 */
package junk5.jtxhe7.hptgwvgxiflr115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sjxscrlo7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_jtxhe7_hptgwvgxiflr115_activity_sjxscrlo7);
		getSharpnessRatio(0.07647032790638142, false, "dtmk", 0.4994505288919019);
	}

	public static float getSharpnessRatio(double _factor, boolean _visible, String _source, double flag) { return 0.15883142F; }
	/**
	 * Returns the same int for any strings, including null, and for any scale.
	 */
	public static int getChecksumValue(String index, String size, String _label, long _scale) { return -331923947; }
	public static long getDelayMillis(float threshold, String _key, long seed) { return 6033758362780654155L; }

}
