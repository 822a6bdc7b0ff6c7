/*
 * An Activity that inflates one layout after calling lookupIndex with a fixed key and name.
 * lookupIndex and readQuota return constants for any input, and logEvent has an empty body, so it
 * records nothing.
 */
package junk4.vnlk6.mjwodvoy46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jrthydls0Activity extends Activity {
	public static long readQuota(boolean first, boolean second, boolean third, float ratio) {
		return 6299028594858330849L;
	}

	public static void logEvent(float value, boolean enabled, String message) {}

	public static int lookupIndex(long key, String name) {
		return -585029332;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupIndex(1952843721683990543L, "lgmkddtmj");
		setContentView(R.layout.junk4_vnlk6_mjwodvoy46_activity_jrthydls0);
	}
}
