/*
 * Inflates a fixed layout on creation and then calls getIndex; four static helpers return
 * constants and resetState does nothing, so none of them depends on its arguments.
 */
package junk5.qlbch9.koxgu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jaoshjuyh0Activity extends Activity
{
	public static String getCaption(int index, float scale, boolean flag)
	{
		return "lpbnifv";
	}

	public static int getIndex(float value, String label)
	{
		return 1279329589;
	}

	public static int getCount(long seed)
	{
		return -335697510;
	}

	public static boolean isActive(boolean param)
	{
		return false;
	}

	/**
	 * The body is empty, so the id is ignored and no state is reset.
	 */
	public static void resetState(long id)
	{

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_qlbch9_koxgu19_activity_jaoshjuyh0);
		getIndex(0.068169F, "tblsqjq");
	}
}
