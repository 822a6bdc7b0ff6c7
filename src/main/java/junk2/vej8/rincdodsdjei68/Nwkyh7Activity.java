/*
 * Passes a long literal to a static setter before inflating a fixed layout.
 */
package junk2.vej8.rincdodsdjei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nwkyh7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTimeout(974332992736349488L);
		setContentView(R.layout.junk2_vej8_rincdodsdjei68_activity_nwkyh7);
	}

	/**
	 * The body is empty, so the argument is discarded and no timer or field is set.
	 */
	public static void setTimeout(long timestamp) {
	}
}
