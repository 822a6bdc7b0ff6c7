/*
 * Inflates a fixed layout when created, then calls a static helper whose constant result is not
 * stored.
 */
package junk5.qlbch9.koxgu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bvmqt10Activity extends Activity
{
	public static String getText(boolean flag, boolean otherFlag)
	{
		return "ibstfpeyw";
	}

	/**
	 * All three arguments are ignored, and every call yields the same constant.
	 */
	public static long computeCode(long value, String text, int count)
	{
		return 5043611452391644136L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_qlbch9_koxgu19_activity_bvmqt10);
		computeCode(-3640577552891293614L, "pgirddhly", 1300244486);
	}
}
