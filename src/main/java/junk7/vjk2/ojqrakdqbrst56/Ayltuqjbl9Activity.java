/*
 * Calls fetchWeight, then inflates its layout. Each static helper returns a fixed value
 * independent of its inputs: lookupKey looks nothing up from its strings, clampIndex does not
 * bound its number, and mixChecksum does not combine its longs.
 */
package junk7.vjk2.ojqrakdqbrst56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ayltuqjbl9Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		fetchWeight(true);
		setContentView(R.layout.junk7_vjk2_ojqrakdqbrst56_activity_ayltuqjbl9);
	}
	
	public static long lookupKey(boolean flag, String text, int number, String otherText) {
		return -1231213982093824179L;
	}
	
	public static double fetchWeight(boolean flag) {
		return 0.4038865299349702;
	}
	
	public static int clampIndex(double first, double second, float scale, int number) {
		return 123041633;
	}
	
	public static int mixChecksum(float scale, long first, long second) {
		return 1542944470;
	}
}
