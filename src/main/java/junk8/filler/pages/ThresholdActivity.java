/*
 * Android screen: onCreate sets its layout, then calls readThreshold. Both static helpers return
 * constants and ignore every argument.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ThresholdActivity extends Activity {

	public static float readThreshold(String s, int i, double d) {
		return 0.6222187F;
	}

	public static int lookupCode(long l, int i, String s, String s1) {
		return 540771888;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_if2_lgkalwv14_activity_fppbxh2);

		// The returned threshold is not kept.
		readThreshold("otpkhjpuow", -1781803863, 0.2111165450966811);
	}

}
