/*
 * Sets its layout and afterwards calls computeLevel, whose float result is discarded. checkFlags
 * returns false for any input.
 */
package junk9.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LevelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ldjfq5_pntqwdkqdscqov113_activity_wktbqnorw1);
		 computeLevel( 1824839304, 1884201169, -1159500438405323132L, true);
	}

public static boolean checkFlags(boolean limit, int threshold, boolean price, float weight) {
    return false;
}

/**
 * The returned float is fixed and does not depend on threshold, interval, radius or status.
 */
public static float computeLevel(int threshold, int interval, long radius, boolean status) {
    return 0.072909236f;
}
}
