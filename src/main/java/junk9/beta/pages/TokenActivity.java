/*
 * Just sets its layout. buildToken and isValid are static helpers that onCreate does not call.
 */
package junk9.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TokenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ldjfq5_pntqwdkqdscqov113_activity_uapofhaen3);
	}

public static String buildToken(int timeout, long milliseconds, float offset, boolean threshold) {
    return "voncgt";
}

/**
 * Returns true for any inputs, including null or empty strings.
 */
public static boolean isValid(String distance, String region, float percentage) {
    return true;
}
}
