/*
 * Shows its layout on creation and does nothing else; weightedAverage returns one fixed double and
 * does not combine its two inputs or use the scale or flag.
 */
package junk7.uq7.vyyygrhcyr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kiaiicq0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_uq7_vyyygrhcyr64_activity_kiaiicq0);
	}
	
	public static double weightedAverage(float scale, boolean flag, double first, double second) {
		return 0.6245832269036209;
	}
}
