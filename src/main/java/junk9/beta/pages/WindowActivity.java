/*
 * Sets its layout and then calls applyWindow, whose body is empty. buildKey and computeYield
 * return literals without using their parameters.
 */
package junk9.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class WindowActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ldjfq5_pntqwdkqdscqov113_activity_sysnix8);
		 applyWindow( -4320842246925902327L, 0.04335277517912639, false);
	}

public static void applyWindow(long input1, double input2, boolean input3) {

}

public static String buildKey(float temperature, float acceleration) {
    return "khvplgm";
}

/**
 * year, distance, currency and speed are never read, so the result is the same for every call.
 */
public static double computeYield(long year, double distance, boolean currency, int speed) {
    return 0.6156438371948727;
}
}
