/*
 * Inflates the fixed layout, then calls notifyProgress, whose body is empty; isOverflowing and
 * getSourceName return fixed values regardless of input.
 */
package junk5.jxi2.vxyhkdoywlyes57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ghruxqil2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_jxi2_vxyhkdoywlyes57_activity_ghruxqil2);
		notifyProgress(0.29465544F);
	}

	public static boolean isOverflowing(int gain, boolean _level) { return true; }
	public static String getSourceName() { return "ohankabcnq"; }
	/**
	 * Empty, so the scale value passed from onCreate goes nowhere.
	 */
	public static void notifyProgress(float scale) {
	}

}
