/*
 * On creation, calls getMode with fixed inputs and then inflates a fixed layout; the three static
 * helpers each return one constant whatever they are passed.
 */
package junk5.qmjl9.ngkwfemyavcf112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xhjtrtdce1Activity extends Activity
{
	public static float getScaleFactor(int value, float offset)
	{
		return 0.2043302F;
	}

	public static int getRetries(boolean param, double multiplier)
	{
		return 1836552150;
	}

	/**
	 * Neither flag changes the mode returned.
	 */
	public static int getMode(float ratio, boolean flag, boolean otherFlag)
	{
		return 1319548099;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getMode(0.7874377F, true, false);
		setContentView(R.layout.junk5_qmjl9_ngkwfemyavcf112_activity_xhjtrtdce1);
	}
}
