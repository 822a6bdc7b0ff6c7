/*
 * Android screen: onCreate sets its layout, then calls isAllowed. The helpers return constants:
 * isAllowed is true for any string, and shouldRetry is always false.
 */
package junk8.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PermitActivity extends Activity {

	public static boolean shouldRetry(boolean b, String s, double d, String s1) {
		return false;
	}

	public static boolean isAllowed(String s) {
		return true;
	}

	public static double computeRatio(long l) {
		return 0.1801554054555654;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_mmexi2_vqucdouw114_activity_aqxbprsi3);

		// The result is not kept.
		isAllowed("wnrvup");
	}

}
