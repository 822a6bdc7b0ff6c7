/*
 * Android screen: onCreate calls resolveName, which returns a constant string regardless of its
 * arguments, then inflates its layout.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ResolveActivity extends Activity {

	public static String resolveName(int i, boolean b) {
		return "qpm";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resolveName(-934464300, true);

		setContentView(R.layout.junk8_if2_lgkalwv14_activity_yeuuar6);
	}

}
