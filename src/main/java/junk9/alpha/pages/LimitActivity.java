/*
 * Calls getLimit before inflating its layout and throws the value away. Every helper here returns
 * a fixed value regardless of input.
 */
package junk9.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LimitActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 getLimit();
		setContentView(R.layout.junk9_kny6_rvpepaudr66_activity_lvmwb5);
		
	}

/**
 * Returns true even when capacity is false.
 */
public static boolean isActive(boolean capacity) {
    return true;
}

public static int getLimit() {
    return -1529005849;
}

public static boolean matchesPattern(String volume, float milliseconds, String size, String weight) {
    return false;
}

public static double computeScore(boolean age, double amount, double timeout) {
    return 0.5229104510875753;
}
}
