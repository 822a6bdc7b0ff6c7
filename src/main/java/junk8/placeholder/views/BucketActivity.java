/*
 * Android screen: onCreate sets its layout, then calls pickBucket. Every helper returns a constant
 * regardless of input, and logTransfer has an empty body, so nothing is recorded.
 */
package junk8.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BucketActivity extends Activity {

	public static String formatText(String s) {
		return "ked";
	}

	public static int pickBucket(int i, float f) {
		return 2129419455;
	}

	public static double scaleRatio(float f) {
		return 0.5933607730126104;
	}

	public static void logTransfer(long l, int i, long l2) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_mmexi2_vqucdouw114_activity_eabsalnmv4);

		// The result is not kept.
		pickBucket(-1925587682, 0.52307796F);
	}

}
