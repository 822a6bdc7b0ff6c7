/*
 * Reads a float weight from a static helper before inflating a fixed layout, and a label builder
 * is also declared.
 */
package junk2.vxnest8.fpqadgclm87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vtmnyvu6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float val = getWeight(false, 0.3757506185141616);
		setContentView(R.layout.junk2_vxnest8_fpqadgclm87_activity_vtmnyvu6);
	}

	/**
	 * Returns a fixed float whatever the arguments.
	 */
	public static float getWeight(boolean isValid, double score) {

		return 0.9150886f;
	}

	/**
	 * Returns the same string for any inputs, and nulls are accepted since none is dereferenced.
	 */
	public static String buildLabel(boolean shouldRetry, String name, double score, String token) {
		return "motvicj";
	}
}
