/*
 * onCreate hands four fixed values to applyBias, whose body is empty, and then sets the content
 * view. computeMix and computeBase return constants.
 */
package junk9.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BiasActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 applyBias( 0.40012407f, 1142264018295267518L, 2025435877, 0.69973785f);
		setContentView(R.layout.junk9_ldjfq5_pntqwdkqdscqov113_activity_wvuwws11);
		
	}

public static float computeMix(boolean radius, float bonus) {
    return 0.31789172f;
}

public static void applyBias(float weight, long year, int interval, float angle) {

}

/**
 * growth is not read, so zero, negative or any other int gives the same result.
 */
public static int computeBase(int growth) {
    return 802815896;
}
}
