/*
 * Only inflates its layout. onCreate calls neither getRate nor computeBucket.
 */
package junk9.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ldjfq5_pntqwdkqdscqov113_activity_eprfwyb7);
	}

public static double getRate() {
    return 0.6129909116478724;
}

/**
 * angle is not read, so NaN or infinity give the same int as any other value.
 */
public static int computeBucket(double angle) {
    return 1434914261;
}
}
