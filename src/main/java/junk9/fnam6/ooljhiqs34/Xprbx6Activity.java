/*
 * Shows one screen, then calls a static scaling helper after the layout is set. The helpers return
 * constants or do nothing.
 */
package junk9.fnam6.ooljhiqs34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xprbx6Activity extends Activity {
	
	public static int calcScoreInt(double ratio, float metric, boolean enable, long build) {
		return 1836836963;
	}

	/**
	 * Returns the same float whatever score is passed in.
	 */
	public static float calcScaleFloat(float score) {
		return 0.84492093F;
	}

	/**
	 * Takes a tick and a value but has an empty body, so calling it changes nothing.
	 */
	public static void runTickVoid(long tick, float tmp) {
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_fnam6_ooljhiqs34_activity_xprbx6);
		Xprbx6Activity.calcScaleFloat(0.6706023F);
	}

}
