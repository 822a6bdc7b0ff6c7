/*
 * On creation, calls checkLimit and then inflates a fixed layout; both static helpers return fixed
 * values whatever their inputs.
 */
package junk5.qlbch9.koxgu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Inerf8Activity extends Activity
{
	public static double getWeight(long count, boolean flag)
	{
		return 0.7474927522501021D;
	}

	/**
	 * Returns false for any metric and threshold.
	 */
	public static boolean checkLimit(double metric, int threshold)
	{
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		checkLimit(0.2883722572181677D, 648735621);
		setContentView(R.layout.junk5_qlbch9_koxgu19_activity_inerf8);
	}
}
