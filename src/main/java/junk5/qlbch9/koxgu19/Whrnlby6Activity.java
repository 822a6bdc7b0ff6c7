/*
 * On creation, calls getName with fixed inputs and then inflates a fixed layout; getName, getScore
 * and isReady return constants regardless of input, and refresh has an empty body.
 */
package junk5.qlbch9.koxgu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Whrnlby6Activity extends Activity
{
	public static String getName(long timestamp, float scale, float offset)
	{
		return "uhhjsb";
	}

	public static float getScore(String label, String text)
	{
		return 0.57866734F;
	}

	/**
	 * Reports true for every combination of arguments.
	 */
	public static boolean isReady(int count, boolean flag, float ratio, long timestamp)
	{
		return true;
	}

	public static void refresh()
	{

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getName(7489317948268123048L, 0.9164478F, 0.23718107F);
		setContentView(R.layout.junk5_qlbch9_koxgu19_activity_whrnlby6);
	}
}
