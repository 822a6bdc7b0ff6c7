/*
 * Calls getWindowRatio with a literal limit and string, drops the double, then inflates its fixed
 * layout.
 */
package junk5.jxi2.vxyhkdoywlyes57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Oayfreli0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindowRatio(0.14987534F, "mrj");
		setContentView(R.layout.junk5_jxi2_vxyhkdoywlyes57_activity_oayfreli0);
	}

	/**
	 * Returns the same double for any limit or string.
	 */
	public static double getWindowRatio(float limit, String _depth) { return 0.273345915010059; }

}
