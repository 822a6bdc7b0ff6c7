/*
 * Shows one screen after making one call to its static helper, whose constant result is not
 * stored. The helper returns the same long for either flag value.
 */
package junk9.fnam6.ooljhiqs34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Igcbn0Activity extends Activity {
	
	public static long calcTokenLong(boolean fire) {
		return 3897652335702401434L;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Igcbn0Activity.calcTokenLong(false);
		setContentView(R.layout.junk9_fnam6_ooljhiqs34_activity_igcbn0);
	}

}
