/*
 * Calls getWeightFactor, discards the double, and then inflates the fixed layout for this screen.
 */
package junk5.jtxhe7.hptgwvgxiflr115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bkjus3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeightFactor();
		setContentView(R.layout.junk5_jtxhe7_hptgwvgxiflr115_activity_bkjus3);
	}

	/**
	 * Takes no input and returns a constant.
	 */
	public static double getWeightFactor() { return 0.3896880866590742; }

}
