/*
 * Android screen: onCreate sets its layout, then calls scaleValue, which returns a constant
 * whatever value it is given.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScaleActivity extends Activity {

	public static double scaleValue(double d) {
		return 0.21886691434721228;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_hqfr8_xergmyvmcdf133_activity_pcraqude2);

		scaleValue(0.6099721970395446);
	}

}
