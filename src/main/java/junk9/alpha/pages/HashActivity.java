/*
 * Calls computeHash with a fixed string, discards the int, and then shows its layout.
 */
package junk9.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class HashActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 computeHash("vrfkrlckq", false);
		setContentView(R.layout.junk9_kny6_rvpepaudr66_activity_yfowxqlf3);
		
	}

/**
 * subtitle and bias are never read, so null or empty input gives the same constant.
 */
public static int computeHash(String subtitle, boolean bias) {
    return -637285986;
}
}
