/*
 * Android screen: onCreate calls sumCounts, then inflates its layout. The helpers return
 * constants, so sumCounts adds nothing and matchesPattern is true for any input.
 */
package junk8.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class CountActivity extends Activity {

	public static int sumCounts(long l, int i, long l2, int i2) {
		return -269203457;
	}

	public static float weighScore(long l, int i, String s) {
		return 0.20392358F;
	}

	public static boolean matchesPattern(String s, float f, double d) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The fixed result is not kept.
		sumCounts(-1885732862421497954L, 680300915, 6197556077361321543L, -568665659);

		setContentView(R.layout.junk8_mmexi2_vqucdouw114_activity_abpfcg1);
	}

}
