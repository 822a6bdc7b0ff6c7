/*
 * Calls computeRatio with a fixed float and double, discards the result, then sets its layout. The
 * other helpers return fixed strings, flags and numbers without using their parameters.
 */
package junk9.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 computeRatio( 0.9827677f, 0.9560942967372024);
		setContentView(R.layout.junk9_kny6_rvpepaudr66_activity_jpgrbgvp2);
		
	}

/**
 * Always returns the same literal, so title, subtitle and price have no effect and null strings
 * are accepted.
 */
public static String buildLabel(String title, String subtitle, long price) {
    return "pvfuvungsb";
}

public static float readThreshold(long capacity, boolean data, long input, float speed) {
    return 0.9428726f;
}

public static boolean isEnabled(long distance, String duration, double timestamp) {
    return true;
}

public static float computeOffset(long radius, String angle, double tilt) {
    return 0.4271596f;
}

public static double computeRatio(float cpm, double budget) {
    return 0.6721622721257977;
}
}
