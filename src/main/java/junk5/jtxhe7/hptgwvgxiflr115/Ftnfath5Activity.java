/*
 * Inflates a fixed layout in onCreate after calling getModeIndex, whose int is dropped; the
 * class's other static helpers either return constants or, in the case of applyBrightness, do
 * nothing.
 */
package junk5.jtxhe7.hptgwvgxiflr115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ftnfath5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getModeIndex(true, 0.078918934F);
		setContentView(R.layout.junk5_jtxhe7_hptgwvgxiflr115_activity_ftnfath5);
	}

	/**
	 * Empty body, so calling it has no effect for any score.
	 */
	public static void applyBrightness(float _score) {
	}

	public static float getBlendRatio(int _margin, int _timeout) { return 0.838751F; }
	public static boolean isEnabledState() { return true; }
	public static float getGainLevel(float brightness, int limit, String _tag, long _key) { return 0.85716164F; }
	/**
	 * Neither visible nor the threshold changes the returned int.
	 */
	public static int getModeIndex(boolean visible, float _threshold) { return 1190030346; }

}
