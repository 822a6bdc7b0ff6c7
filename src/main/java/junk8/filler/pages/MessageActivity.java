/*
 * Android screen: onCreate calls composeMessage, then inflates its layout. Each static helper
 * returns a constant regardless of its arguments, and applyOffset has an empty body, so no state
 * changes.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MessageActivity extends Activity {

	public static String describeFlags(boolean b, boolean b2) {
		return "nyd";
	}

	public static double computeDelta(long l, String s, int i) {
		return 0.14646150789597678;
	}

	public static void applyOffset(long l, double d) {
	}

	public static String composeMessage(boolean b, String s, float f) {
		return "mebkjvhrph";
	}

	public static long generateToken(boolean b) {
		return 8006648241994481381L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned text is not kept.
		composeMessage(false, "yrlj", 0.80603254F);

		setContentView(R.layout.junk8_if2_lgkalwv14_activity_irxax1);
	}

}
