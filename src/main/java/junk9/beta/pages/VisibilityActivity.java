/*
 * Calls isVisible with fixed arguments and discards the boolean before inflating its layout.
 */
package junk9.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class VisibilityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 isVisible( -689459816, false, true, 0.35291326f);
		setContentView(R.layout.junk9_ldjfq5_pntqwdkqdscqov113_activity_dasndfstf9);
		
	}

/**
 * Gives the same double whatever mile, scale, term and price are. A null mile is not dereferenced.
 */
public static double computeWeight(String mile, double scale, boolean term, long price) {
    return 0.31973241037908096;
}

public static boolean isVisible(int depth, boolean menu, boolean bonus, float height) {
    return true;
}
}
