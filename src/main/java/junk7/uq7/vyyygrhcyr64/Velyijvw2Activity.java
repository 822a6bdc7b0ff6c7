/*
 * Calls sampleLevel before inflating its layout. Like adjustGain, it returns a fixed float.
 * isWithinRange returns false for every value and flag, so no input is ever treated as in range.
 */
package junk7.uq7.vyyygrhcyr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Velyijvw2Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sampleLevel("ehgnbsg", 1189887780, 0.925783F, 0.06655753900413175);
		setContentView(R.layout.junk7_uq7_vyyygrhcyr64_activity_velyijvw2);
	}
	
	public static float sampleLevel(String text, int number, float scale, double factor) {
		return 0.38300824F;
	}
	
	public static float adjustGain(float scale, String text, long value) {
		return 0.96338177F;
	}
	
	public static boolean isWithinRange(double value, boolean flag) {
		return false;
	}
}
