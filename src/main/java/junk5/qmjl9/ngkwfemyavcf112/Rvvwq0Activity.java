/*
 * On creation, calls getNumber and then inflates a fixed layout; the five static helpers each
 * return one constant, and those that take parameters ignore them.
 */
package junk5.qmjl9.ngkwfemyavcf112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rvvwq0Activity extends Activity
{
	public static String getHint()
	{
		return "orhegfoay";
	}

	public static long getTimestamp()
	{
		return 6648790485532124746L;
	}

	public static int getNumber()
	{
		return -1419275162;
	}

	public static float getThreshold(boolean flag)
	{
		return 0.6123831F;
	}

	/**
	 * All four arguments are ignored, so the limit never varies.
	 */
	public static int getLimit(long timestamp, int count, double weight, String label)
	{
		return 1804177598;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getNumber();
		setContentView(R.layout.junk5_qmjl9_ngkwfemyavcf112_activity_rvvwq0);
	}
}
