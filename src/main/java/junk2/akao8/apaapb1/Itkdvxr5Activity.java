/*
 * An activity that calls readScore and then inflates its layout; its helpers return constants that
 * do not depend on their inputs.
 */
package junk2.akao8.apaapb1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Itkdvxr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScore();
		setContentView(R.layout.junk2_akao8_apaapb1_activity_itkdvxr5);
	}

	
	/**
	 * The result is false for every input, whether or not amount lies between min and max.
	 */
	public static boolean checkLimit(float weight, long amount, long min, long max) {
		return false;
	}

	public static float readScore() {
		return 0.87841654F;
	}

	public static int computeIndex(double radius) {
		return -1610699195;
	}
}
