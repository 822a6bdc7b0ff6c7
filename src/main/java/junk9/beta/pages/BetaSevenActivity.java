/*
 * Calls applyShift, which has an empty body, before inflating its layout. computeLimit and
 * isSaturated return constants without reading their arguments.
 */
package junk9.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BetaSevenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 applyShift( 133801124, true, 0.6732036f);
		setContentView(R.layout.junk9_ldjfq5_pntqwdkqdscqov113_activity_rjvyfjpxk0);
		
	}

public static void applyShift(int coefficient, boolean temperature, float distance) {

}

/**
 * Gives the same negative int whatever step, difference and gain are.
 */
public static int computeLimit(boolean step, long difference, double gain) {
    return -1199672623;
}

public static boolean isSaturated(float radius, double percentage, double temperature, boolean price) {
    return true;
}
}
