/*
 * Android screen: onCreate calls getConstantRatio, then inflates its layout. handleEvent has an
 * empty body.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RatioActivity extends Activity {

	public static double getConstantRatio() {
		return 0.5771552521317517;
	}

	public static void handleEvent(int i, long l, String s) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Returns a constant, and the value is not kept.
		getConstantRatio();

		setContentView(R.layout.junk8_hqfr8_xergmyvmcdf133_activity_cvkxc1);
	}

}
