/*
 * Android screen: onCreate calls buildLabel, which returns a constant string for any argument,
 * then inflates its layout.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LabelActivity extends Activity {

	public static String buildLabel(long l) {
		return "pbwux";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildLabel(-6267152551582973416L);

		setContentView(R.layout.junk8_hqfr8_xergmyvmcdf133_activity_sbbnl4);
	}

}
