/*
 * On creation, calls adjustTime and then inflates a fixed layout; both static helpers return one
 * constant each, whatever arguments they receive.
 */
package junk5.qlbch9.koxgu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rnbje7Activity extends Activity
{
	public static long getDuration(boolean param, double weight, boolean flag)
	{
		return 4366895886631481287L;
	}

	/**
	 * The input is ignored, and no time arithmetic takes place.
	 */
	public static long adjustTime(long input)
	{
		return 9211053562951010449L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		adjustTime(4677106495983105088L);
		setContentView(R.layout.junk5_qlbch9_koxgu19_activity_rnbje7);
	}
}
