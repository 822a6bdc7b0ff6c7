/*
 * On creation, calls getSuffix and then inflates a fixed layout; all four static helpers return
 * constants and ignore any arguments, so repeated calls always agree.
 */
package junk5.qmjl9.ngkwfemyavcf112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wpxcemnwo4Activity extends Activity
{
	public static String getTag(String name, int id, String label, double scale)
	{
		return "fnmfi";
	}

	public static double getMultiplier(int id, long code, double weight)
	{
		return 0.8089639864776501D;
	}

	public static float getOffsetValue(long seed, long id, double base)
	{
		return 0.8605201F;
	}

	public static String getSuffix()
	{
		return "nmbswd";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The returned string is not assigned, so the layout is unaffected.
		getSuffix();
		setContentView(R.layout.junk5_qmjl9_ngkwfemyavcf112_activity_wpxcemnwo4);
	}
}
