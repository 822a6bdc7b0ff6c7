/*
 * Calls getMargin, ignores the float, and then inflates its layout. Its other static helpers
 * compute nothing from their arguments, and each returns a literal.
 */
package junk9.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MarginActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 getMargin();
		setContentView(R.layout.junk9_ldjfq5_pntqwdkqdscqov113_activity_drftbekg10);
		
	}

public static double computeSpan(double target, boolean limit, double threshold) {
    return 0.2091014120189032;
}

public static float getMargin() {
    return 0.5263481f;
}

public static int computeCount(float acceleration, boolean limit, boolean status) {
    return -725410818;
}

/**
 * Returns the same short literal whatever title, label, flag or timeout are passed, including null
 * strings.
 */
public static String buildCaption(String title, String label, boolean flag, double timeout) {
    return "lwe";
}

public static float computeAngle(double temperature, int growth) {
    return 0.8710632f;
}
}
