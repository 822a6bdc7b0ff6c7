/*
 * Inflates a fixed layout on creation and then calls getFactor, whose constant result is not kept;
 * each of the four static helpers returns a fixed value independent of its arguments.
 */
package junk5.qlbch9.koxgu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ybhsiyjq9Activity extends Activity
{
	public static int getCode(String name, float ratio)
	{
		return -1836156569;
	}

	public static double getRate(int level, int offset)
	{
		return 0.9277376755597078D;
	}

	public static float getLevel(float first, float second, long count)
	{
		return 0.21124184F;
	}

	/**
	 * The timestamp, flag and text are all ignored.
	 */
	public static double getFactor(long timestamp, boolean flag, String text)
	{
		return 0.7200187336385071D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_qlbch9_koxgu19_activity_ybhsiyjq9);
		getFactor(1106954719765599421L, true, "nsmxywywdm");
	}
}
