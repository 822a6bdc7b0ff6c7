/*
 * On creation, calls getBias with fixed inputs and then inflates a fixed layout.
 */
package junk5.qmjl9.ngkwfemyavcf112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wpbngj2Activity extends Activity
{
	/**
	 * Base, factor and count are ignored, and the same constant is returned each time.
	 */
	public static float getBias(float base, double factor, int count)
	{
		return 0.9387934F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getBias(0.4465019F, 0.16421922067948558D, -1754795653);
		setContentView(R.layout.junk5_qmjl9_ngkwfemyavcf112_activity_wpbngj2);
	}
}
