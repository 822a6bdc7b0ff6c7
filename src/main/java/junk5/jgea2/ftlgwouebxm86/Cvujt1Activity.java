/*
 * Inflates a single fixed layout in onCreate after calling a static helper whose return value is
 * dropped.
 */
package junk5.jgea2.ftlgwouebxm86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cvujt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStatusCode(false, true);
		setContentView(R.layout.junk5_jgea2_ftlgwouebxm86_activity_cvujt1);
	}

	/**
	 * Ignores both arguments and returns the same constant on every call.
	 */
	public static int getStatusCode(boolean _flag, boolean flag) { return -2065249954; }
	public static float getScaleFactor() { return 0.59228444F; }

}
