/*
 * Sets its layout first and only then calls getMode, whose long result is ignored.
 */
package junk9.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ModeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_kny6_rvpepaudr66_activity_ucnwr1);
		 getMode( false, true);
	}

/**
 * Both flags are ignored, so all four combinations return the same value.
 */
public static long getMode(boolean bias, boolean segment) {
    return -7658421623474285924L;
}
}
