/*
 * An Activity that calls readTimeout once and then inflates its layout. readTimeout returns the
 * same negative long whatever timeout it receives.
 */
package junk4.vnlk6.mjwodvoy46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Csfrdu6Activity extends Activity {
	public static long readTimeout(int timeout) {
		return -7014055454480442587L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTimeout(381514101);
		setContentView(R.layout.junk4_vnlk6_mjwodvoy46_activity_csfrdu6);
	}
}
