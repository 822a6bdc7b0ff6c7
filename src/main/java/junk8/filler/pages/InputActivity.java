/*
 * Android screen: onCreate calls isValidInput, then inflates its layout. Each helper returns a
 * constant, so isValidInput accepts any string and checkBounds rejects every input.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class InputActivity extends Activity {

	public static boolean isValidInput(String s) {
		return true;
	}

	public static boolean checkBounds(long l, int i, double d) {
		return false;
	}

	public static String buildTag(long l, double d, long l2, long l3) {
		return "xnjkbntap";
	}

	public static float parseWeight(String s) {
		return 0.757016F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Always returns true, and the result is not kept.
		isValidInput("njmkrfkm");

		setContentView(R.layout.junk8_if2_lgkalwv14_activity_xvubmrsfk0);
	}

}
