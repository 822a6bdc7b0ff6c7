/*
 * Shows one screen, calling a static helper once before setting the layout. Both helpers ignore
 * their parameters and return literals.
 */
package junk9.fnam6.ooljhiqs34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Snthtc5Activity extends Activity {
	
	public static String buildPairString(long p, long q) {
		return "hse";
	}

	/**
	 * Each argument is ignored, so any count, ratio, value or level produces the identical long.
	 */
	public static long calcSeedLong(int count, float ratio, float value, String level) {
		return 7470842017288929290L;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Snthtc5Activity.calcSeedLong(512793902, 0.71017677F, 0.28176802F, "ixhkix");
		setContentView(R.layout.junk9_fnam6_ooljhiqs34_activity_snthtc5);
	}

}
