/*
 * Shows one screen. onCreate sets the layout and calls none of the static helpers, which return
 * literals or have empty bodies.
 */
package junk9.jteei1.tjgkmoc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vgknryxd2Activity extends Activity {
	
	/**
	 * None of the three strings is read, so nulls are accepted and the label is always the same.
	 */
	public static String buildLabelString(String span, String extra, String factor) {
		return "qdcchle";
	}

	/**
	 * Empty body: stamp, code and signal are ignored.
	 */
	public static void runStoreVoid(String stamp, String code, long signal) {
	}

	/**
	 * Returns the same long for any origin and seed.
	 */
	public static long calcTimeLong(String origin, double seed) {
		return -3120080654526290511L;
	}

	/**
	 * The four arguments do not influence the returned grade.
	 */
	public static float calcGradeFloat(double height, boolean factor, long offset, boolean count) {
		return 0.17510116F;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jteei1_tjgkmoc7_activity_vgknryxd2);
	}

}
