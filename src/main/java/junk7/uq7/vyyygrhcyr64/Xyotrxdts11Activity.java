/*
 * Runs warmUp, an empty method, before inflating its layout. The other helpers return fixed
 * values, so formatLabel always gives the same string, randomSeed the same long and isReady false,
 * while resetCounter changes no counter.
 */
package junk7.uq7.vyyygrhcyr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xyotrxdts11Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk7_uq7_vyyygrhcyr64_activity_xyotrxdts11);
	}
	
	public static String formatLabel(float first, float second, double factor) {
		return "hhej";
	}
	
	public static long randomSeed(boolean flag) {
		return -3884296545577907047L;
	}
	
	public static boolean isReady() {
		return false;
	}
	
	public static void warmUp() {
	}
	
	public static void resetCounter(float scale, int number) {
	}
}
