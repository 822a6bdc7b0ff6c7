/*
 * Android screen: onCreate sets its layout, then calls formatName. Each helper returns a constant
 * regardless of its arguments, and recordAction has an empty body, so nothing is stored.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class NameActivity extends Activity {

	public static double measureDistance(float f, String s, String s1) {
		return 0.7147737950592814;
	}

	public static float parseRate(String s) {
		return 0.29744822F;
	}

	public static String formatName(String s) {
		return "qnoyw";
	}

	public static void recordAction(long l, int i, String s) {
	}

	public static double calculateScore(float f, double d, int i, String s) {
		return 0.4819211471948075;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_hqfr8_xergmyvmcdf133_activity_vfsrsps3);

		// The fixed name it returns is not kept.
		formatName("aeicxnjk");
	}

}
