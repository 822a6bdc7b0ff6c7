/*
 * On creation, calls getGamma with fixed inputs and then inflates a fixed layout. Its five static
 * helpers do not call one another: four each return their own constant, and notifyChange does
 * nothing.
 */
package junk5.qlbch9.koxgu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rtwisrucn1Activity extends Activity
{
	public static float getAlpha(int param)
	{
		return 0.35568285F;
	}

	/**
	 * The body is empty, so count and tag are ignored.
	 */
	public static void notifyChange(int count, String tag)
	{

	}

	public static double getBeta()
	{
		return 0.39470148574968267D;
	}

	public static String getGamma(double factor, String text, int count, double weight)
	{
		return "gpykolkj";
	}

	public static String getDelta(int count, long timestamp)
	{
		return "ooj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getGamma(0.27069159890889094D, "upuboicott", -1035539092, 0.5454363587708133D);
		setContentView(R.layout.junk5_qlbch9_koxgu19_activity_rtwisrucn1);
	}
}
