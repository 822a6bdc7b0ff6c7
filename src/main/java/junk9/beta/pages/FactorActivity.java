/*
 * Calls computeFactor, drops the float it returns, and then inflates its layout. reset is empty
 * and the other helpers return fixed ints.
 */
package junk9.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class FactorActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 computeFactor( -6533135898502751088L, 550151650, 0.79193544f);
		setContentView(R.layout.junk9_ldjfq5_pntqwdkqdscqov113_activity_yelww5);
		
	}

public static void reset() {

}

public static float computeFactor(long age, int minutes, float temperature) {
    return 0.30245513f;
}

public static int getCounter() {
    return -952881907;
}

/**
 * Does not compare quantity with limit. The result is the same constant for every pair.
 */
public static int computeDifference(int quantity, int limit) {
    return -978778560;
}

public static int computeRounding(float offset) {
    return -624709584;
}
}
