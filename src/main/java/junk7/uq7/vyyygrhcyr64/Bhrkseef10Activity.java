/*
 * Calls scaleValues and then inflates its layout. Every static helper here returns a fixed double
 * or float and ignores its arguments. No input changes any result, including null text or extreme
 * long values.
 */
package junk7.uq7.vyyygrhcyr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bhrkseef10Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		scaleValues(-2618545068929368032L, -6479430109547365969L);
		setContentView(R.layout.junk7_uq7_vyyygrhcyr64_activity_bhrkseef10);
	}
	
	public static double scaleValues(long first, long second) {
		return 0.14059323727186346;
	}
	
	public static double computeBaseRate() {
		return 0.8356160210166417;
	}
	
	public static float measureWeight(String text, long first, long second) {
		return 0.36588216F;
	}
	
	public static double estimateDelta(boolean flag, long value) {
		return 0.20309823300476426;
	}
	
	public static double calculateOffset(long value, double factor) {
		return 0.6960668476195606;
	}
}
