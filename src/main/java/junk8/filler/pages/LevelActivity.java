/*
 * Android screen whose onCreate only calls super and inflates its layout. Its two static helpers
 * each return a constant and ignore their arguments.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LevelActivity extends Activity {

	public static int selectLevel(boolean b, String s) {
		return 868514880;
	}

	public static float evaluateWeight(boolean b, String s, String s1) {
		return 0.14147192F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_if2_lgkalwv14_activity_pekfq3);
	}

}
