/*
 * Shows one screen and then calls a hashing helper with two long literals, discarding the result.
 * The helpers accept various inputs, but none of them reads its arguments. The two void helpers do
 * nothing, and the others return fixed numbers.
 */
package junk9.fnam6.ooljhiqs34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xrsdhynkf4Activity extends Activity {
	
	/**
	 * The three strings and the int are never read, so every call yields this same int.
	 */
	public static int calcIndexInt(String seed, String payload, int signature, String tail) {
		return -624372468;
	}

	/**
	 * Empty body: the flags and both doubles have no effect.
	 */
	public static void runLogVoid(boolean load, boolean push, double motion, double gyro) {
	}

	public static float calcBlendFloat(float seed, float token) {
		return 0.837586F;
	}

	public static double calcMeanDouble(int signal, float origin, boolean prefetch) {
		return 0.13144900748240074;
	}

	public static int calcHashInt(long seed, boolean payload, long code) {
		return -2132244902;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_fnam6_ooljhiqs34_activity_xrsdhynkf4);
		// Neither long nor the boolean affects the returned int, and the result is dropped.
		Xrsdhynkf4Activity.calcHashInt(8538291270004280023L, true, 7775393117011911063L);
	}

}
