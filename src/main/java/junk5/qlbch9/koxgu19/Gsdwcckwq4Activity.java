/*
 * On creation, calls getSeed and then inflates a fixed layout; every static helper returns a
 * constant and ignores any arguments it is given.
 */
package junk5.qlbch9.koxgu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gsdwcckwq4Activity extends Activity
{
	public static double getRatio(float offset, double multiplier)
	{
		return 0.7240439582594344D;
	}

	public static long getSeed()
	{
		return -4584832783217882976L;
	}

	public static boolean isValid(double param)
	{
		return true;
	}

	public static float getScale()
	{
		return 0.4691416F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The returned value is not assigned, so this line does not affect the layout or any
		// state.
		getSeed();
		setContentView(R.layout.junk5_qlbch9_koxgu19_activity_gsdwcckwq4);
	}
}
