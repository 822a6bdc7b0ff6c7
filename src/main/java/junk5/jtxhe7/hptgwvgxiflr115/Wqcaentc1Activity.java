/*
 * Inflates the fixed layout, then calls applyThreshold, whose empty body leaves state unchanged;
 * the two other helpers return constants and ignore their inputs.
 */
package junk5.jtxhe7.hptgwvgxiflr115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wqcaentc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_jtxhe7_hptgwvgxiflr115_activity_wqcaentc1);
		applyThreshold(0.89603657F, -1608411947);
	}

	public static float getContrastRatio(boolean _timeout, float _margin) { return 0.48781377F; }
	/**
	 * Both strings are ignored, so null input returns the same long.
	 */
	public static long getHashValue(String level, String threshold) { return -8931704656030792308L; }
	public static void applyThreshold(float margin, int buffer) {
	}

}
