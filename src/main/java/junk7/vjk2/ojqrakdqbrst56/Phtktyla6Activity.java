/*
 * Calls clearBuffer, which has an empty body and clears nothing, then inflates its layout.
 * sampleGamma and sampleBeta each return one fixed double for either flag, and currentOffset
 * returns a constant long.
 */
package junk7.vjk2.ojqrakdqbrst56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Phtktyla6Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		clearBuffer();
		setContentView(R.layout.junk7_vjk2_ojqrakdqbrst56_activity_phtktyla6);
	}
	
	public static void clearBuffer() {
	}
	
	public static double sampleGamma(boolean flag) {
		return 0.2642294320537344;
	}
	
	public static double sampleBeta(boolean flag) {
		return 0.1971816033634427;
	}
	
	public static long currentOffset() {
		return 8279889428496276616L;
	}
}
