/*
 * Shows one screen, then calls a slug helper after the layout is set and discards its string. The
 * helpers accept numbers and strings but return literals without reading them.
 */
package junk9.jteei1.tjgkmoc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ejlrrj0Activity extends Activity {
	
	public static String buildSlugString(int tail, double noise) {
		return "kduseektre";
	}

	/**
	 * Threshold and book are ignored, so a null book does not throw.
	 */
	public static float calcMaskFloat(boolean threshold, String book) {
		return 0.44422144F;
	}

	/**
	 * Returns the same int for any score, factor and peak.
	 */
	public static int calcCodeInt(int score, long factor, long peak) {
		return -968279382;
	}

	/**
	 * The three inputs never reach the result; the long is fixed.
	 */
	public static long calcSumLong(long loss, double range, double velocity) {
		return -1418897877357225757L;
	}

	public static String buildPrefixString(int loss, double tick) {
		return "oly";
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jteei1_tjgkmoc7_activity_ejlrrj0);
		// The string returned here is not used, so the call leaves the layout unchanged.
		Ejlrrj0Activity.buildSlugString(1326613988, 0.48936173988344567);
	}

}
