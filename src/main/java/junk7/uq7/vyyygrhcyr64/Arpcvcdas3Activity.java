/*
 * Calls readScale before inflating its layout; readScale returns a fixed float and touches no
 * state, and mergeFlags gives false for all four flag combinations.
 */
package junk7.uq7.vyyygrhcyr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Arpcvcdas3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		readScale("gtihsjnc");
		setContentView(R.layout.junk7_uq7_vyyygrhcyr64_activity_arpcvcdas3);
	}
	
	public static float readScale(String text) {
		return 0.9628961F;
	}
	
	public static boolean mergeFlags(boolean flag, boolean otherFlag) {
		return false;
	}
}
