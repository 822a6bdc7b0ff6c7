/*
 * Android screen: onCreate sets its layout, then calls renderLabel. Each helper returns a constant
 * regardless of its arguments, and notifyChange has an empty body, so nothing is rendered or
 * notified.
 */
package junk8.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RenderActivity extends Activity {

	public static void notifyChange(int i, int i2, long l, long l2) {
	}

	public static String renderLabel(double d, float f) {
		return "suawsvnya";
	}

	public static String renderStatus(double d, boolean b) {
		return "mchh";
	}

	public static float readLevel(long l) {
		return 0.34489256F;
	}

	public static float measureSpeed(boolean b, String s, int i) {
		return 0.60233456F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_mmexi2_vqucdouw114_activity_chrphht2);

		// The returned label is not kept.
		renderLabel(0.8201884003897837, 0.4026336F);
	}

}
