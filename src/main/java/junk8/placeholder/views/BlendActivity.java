/*
 * Android screen: onCreate calls blendWeights, then inflates its layout. The static helpers return
 * constants whatever their inputs, and clearState has an empty body, so no state is held.
 */
package junk8.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BlendActivity extends Activity {

	public static float blendWeights(String s, float f, float f2) {
		return 0.06117153F;
	}

	public static float scaleFactor(String s, double d) {
		return 0.6036857F;
	}

	public static String labelFor(int i) {
		return "ywan";
	}

	public static void clearState() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		blendWeights("vbioxk", 0.42882705F, 0.5813641F);

		setContentView(R.layout.junk8_mmexi2_vqucdouw114_activity_kbdupddy0);
	}

}
