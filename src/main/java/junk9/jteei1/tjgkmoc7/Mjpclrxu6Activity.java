/*
 * Shows one screen after an acceptance check whose outcome is not examined. The checks return true
 * unconditionally, and the other helpers return a literal or do nothing.
 */
package junk9.jteei1.tjgkmoc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mjpclrxu6Activity extends Activity {
	
	/**
	 * True for any tag, delta and fold, including a null tag.
	 */
	public static boolean isAcceptedFlag(String tag, float delta, int fold) {
		return true;
	}

	/**
	 * Also true for every input combination.
	 */
	public static boolean isMatchFlag(int score, double angle, boolean depth, int limit) {
		return true;
	}

	/**
	 * The three strings are not concatenated or read; the result is a fixed literal.
	 */
	public static String buildJoinString(String ratio, String threshold, String result) {
		return "dfffsctvvr";
	}

	/**
	 * Empty body: limit, eta and score have no effect.
	 */
	public static void runEmitVoid(double limit, long eta, long score) {
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Mjpclrxu6Activity.isAcceptedFlag("hyjewl", 0.92395765F, 1520674689);
		setContentView(R.layout.junk9_jteei1_tjgkmoc7_activity_mjpclrxu6);
	}

}
