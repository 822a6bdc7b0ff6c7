/*
 * Android screen that calls computeFactor in onCreate and then sets its layout. Both static
 * helpers return constants regardless of their arguments.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class FactorActivity extends Activity {

	public static String describeCode(long l) {
		return "bcpqp";
	}

	public static double computeFactor(boolean b, String s) {
		return 0.35511277534486396;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The result is not kept.
		computeFactor(false, "wnqdf");

		setContentView(R.layout.junk8_if2_lgkalwv14_activity_wjotuvnv5);
	}

}
