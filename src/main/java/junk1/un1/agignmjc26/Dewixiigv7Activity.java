/*
 * An activity whose onCreate calls readLabel and then inflates its layout; readLabel returns a
 * fixed string whatever its arguments.
 */
package junk1.un1.agignmjc26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dewixiigv7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before setContentView, but readLabel touches no state, so the order has no
		// visible effect.
		readLabel(0.49978054F, false, 0.761431158791944);
		setContentView(R.layout.junk1_un1_agignmjc26_activity_dewixiigv7);
	}

	
	public static String readLabel(float weight, boolean enabled, double ratio) {
		return "kputgwql";
	}
}
