/*
 * An Activity that calls isActive, which always returns true, before inflating its layout.
 * readRetry and computeWeight likewise return fixed values and ignore their parameters.
 */
package junk4.vnlk6.mjwodvoy46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ebilnuo3Activity extends Activity {
	public static boolean isActive() {
		return true;
	}

	public static long readRetry() {
		return 1211691020189982981L;
	}

	public static float computeWeight(float weight, double factor, long count) {
		return 0.16909671F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk4_vnlk6_mjwodvoy46_activity_ebilnuo3);
	}
}
