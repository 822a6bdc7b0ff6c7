/*
 * On creation, passes three fixed numbers to applyMetrics and then inflates a fixed layout; the
 * other static helpers each return one constant.
 */
package junk5.qlbch9.koxgu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dgobwyf5Activity extends Activity
{
	/**
	 * The body is empty, so the width, height and depth have no effect.
	 */
	public static void applyMetrics(double width, float height, double depth)
	{

	}

	public static String getHeading()
	{
		return "yrnixt";
	}

	public static long getTimeout()
	{
		return -8242751584254854362L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		applyMetrics(0.4519585384468473D, 0.34106797F, 0.011284175478528558D);
		setContentView(R.layout.junk5_qlbch9_koxgu19_activity_dgobwyf5);
	}
}
