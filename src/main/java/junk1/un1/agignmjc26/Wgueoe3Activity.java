/*
 * An activity that calls isVisible before inflating its layout; its static helpers return fixed
 * values and share no state.
 */
package junk1.un1.agignmjc26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wgueoe3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(357403593, 0.854494F);
		setContentView(R.layout.junk1_un1_agignmjc26_activity_wgueoe3);
	}

	
	/**
	 * The text is not parsed: a null, empty or malformed string all yield the same float.
	 */
	public static float parseRatio(String text) {
		return 0.24369669F;
	}

	public static double fetchLevel() {
		return 0.8585801573136816;
	}

	public static String buildCaption(boolean enabled, float min, float max) {
		return "rtpekt";
	}

	/**
	 * Gives true for every count and weight.
	 */
	public static boolean isVisible(int count, float weight) {
		return true;
	}
}
