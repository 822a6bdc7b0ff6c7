/*
 * Shows one screen. onCreate calls none of the static helpers, which either have empty bodies or
 * return a constant float.
 */
package junk9.jteei1.tjgkmoc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cltbj9Activity extends Activity {
	
	/**
	 * Empty body: signature, record and current have no effect.
	 */
	public static void runSetupVoid(int signature, long record, float current) {
	}

	/**
	 * Also a no-op whatever range is given.
	 */
	public static void runResetVoid(long range) {
	}

	public static float calcBaseFloat() {
		return 0.5878178F;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jteei1_tjgkmoc7_activity_cltbj9);
	}

}
