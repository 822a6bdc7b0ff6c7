/*
 * An Activity that inflates one layout after calling computeMargin. setFlag and recordEvent have
 * empty bodies and keep no state, while isDisabled, computeMargin and scoreSample return constants
 * whatever their arguments.
 */
package junk4.vnlk6.mjwodvoy46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rcoutw1Activity extends Activity {
	public static void setFlag(boolean flag) {}

	public static boolean isDisabled() {
		return false;
	}

	public static void recordEvent(int code, long timestamp) {}

	public static double computeMargin(String name, boolean enabled) {
		return 0.4597370909427422;
	}

	public static float scoreSample(float sample, boolean enabled, float weight) {
		return 0.80249894F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin("hxdfdic", true);
		setContentView(R.layout.junk4_vnlk6_mjwodvoy46_activity_rcoutw1);
	}
}
