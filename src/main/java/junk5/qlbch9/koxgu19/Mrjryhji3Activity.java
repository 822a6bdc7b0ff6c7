/*
 * On creation, calls getOffset with fixed inputs before inflating a fixed layout; each static
 * helper returns one constant, so swapping these two steps would not change the result.
 */
package junk5.qlbch9.koxgu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mrjryhji3Activity extends Activity
{
	public static int getPriority(int level, int category, double weight, float threshold)
	{
		return -1077008591;
	}

	public static float getMargin()
	{
		return 0.18639278F;
	}

	public static float getOffset(double factor, String tag, String identifier)
	{
		return 0.6862737F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getOffset(0.5459905876530984D, "vjylhjvn", "uwfggrkn");
		setContentView(R.layout.junk5_qlbch9_koxgu19_activity_mrjryhji3);
	}
}
