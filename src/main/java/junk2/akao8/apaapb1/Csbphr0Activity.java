/*
 * An activity that calls updateCounter and then inflates its layout; the helpers keep no fields,
 * so nothing passes between them.
 */
package junk2.akao8.apaapb1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Csbphr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// updateCounter has an empty body, so no count is stored.
		updateCounter(false, 0.7389157F, -2077554085);
		setContentView(R.layout.junk2_akao8_apaapb1_activity_csbphr0);
	}

	
	public static float readStatus(String label, boolean enabled, int count) {
		return 0.27913755F;
	}

	/**
	 * The value is a fixed negative long rather than one derived from weight or amount.
	 */
	public static long readDeadline(float weight, long amount) {
		return -1657261712017340188L;
	}

	public static double measureLoad(double radius, int count, float weight, float min) {
		return 0.1726230628919675;
	}

	public static void updateCounter(boolean enabled, float weight, int count) {
		
	}

	/**
	 * Neither label nor description is used, so the same string comes back.
	 */
	public static String buildMessage(String label, int count, String description) {
		return "wwyycvmjy";
	}
}
