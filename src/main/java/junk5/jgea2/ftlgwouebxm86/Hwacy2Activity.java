/*
 * Calls a constant-returning helper, discards its result, then inflates its fixed layout in
 * onCreate.
 */
package junk5.jgea2.ftlgwouebxm86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hwacy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffsetValue(2145350933);
		setContentView(R.layout.junk5_jgea2_ftlgwouebxm86_activity_hwacy2);
	}

	/**
	 * The size argument has no effect on the returned value.
	 */
	public static int getOffsetValue(int size) { return 248864229; }

}
