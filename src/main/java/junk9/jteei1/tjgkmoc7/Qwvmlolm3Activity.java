/*
 * Shows one screen after calling a title helper whose string is discarded. Each measurement helper
 * returns a constant that is independent of its input.
 */
package junk9.jteei1.tjgkmoc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qwvmlolm3Activity extends Activity {
	
	public static String buildTitleString() {
		return "xoyfyt";
	}

	/**
	 * Threshold, target and grade are ignored; the width is fixed.
	 */
	public static float calcWidthFloat(float threshold, long target, double grade) {
		return 0.584159F;
	}

	/**
	 * Label is never read, so null passes; the result is the same int for any base and factor.
	 */
	public static int calcHeightInt(String label, float base, float factor) {
		return -1145707523;
	}

	/**
	 * The index does not affect the returned depth.
	 */
	public static int calcDepthInt(double index) {
		return 684145053;
	}

	/**
	 * Returns the same negative long for every offset.
	 */
	public static long calcAgeLong(float offset) {
		return -2260573898310638809L;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qwvmlolm3Activity.buildTitleString();
		setContentView(R.layout.junk9_jteei1_tjgkmoc7_activity_qwvmlolm3);
	}

}
