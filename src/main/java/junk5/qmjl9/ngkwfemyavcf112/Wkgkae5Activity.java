/*
 * On creation, calls getFraction and then inflates a fixed layout.
 */
package junk5.qmjl9.ngkwfemyavcf112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wkgkae5Activity extends Activity
{
	/**
	 * No division is done, so a zero denominator cannot raise an error; the same constant comes
	 * back for every input.
	 */
	public static float getFraction(int numerator, long start, int denominator, long end)
	{
		return 0.59291565F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getFraction(-1965228405, 3787002830700241338L, 146792789, -6882620966136334294L);
		setContentView(R.layout.junk5_qmjl9_ngkwfemyavcf112_activity_wkgkae5);
	}
}
