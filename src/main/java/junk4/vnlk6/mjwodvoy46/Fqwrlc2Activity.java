/*
 * An Activity that calls readBudget once and then inflates its layout. readBudget returns one
 * fixed negative long, independent of the ratio and budget passed in.
 */
package junk4.vnlk6.mjwodvoy46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fqwrlc2Activity extends Activity {
	public static long readBudget(float ratio, long budget) {
		return -3396467718867544927L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readBudget(0.41447508F, -1908195316342933925L);
		setContentView(R.layout.junk4_vnlk6_mjwodvoy46_activity_fqwrlc2);
	}
}
