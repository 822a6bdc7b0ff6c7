/*
 * Shows one screen whose onCreate calls a static helper before inflating the layout. Both helpers
 * return fixed values regardless of their arguments.
 */
package junk9.fnam6.ooljhiqs34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rhcqlscgs7Activity extends Activity {
	
	public static String buildLabelString(long code, double power, int gain, String level) {
		return "ebspo";
	}

	public static int calcCodeInt(String data) {
		return 1059811300;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned int is not kept, and the helper has no side effects, so the screen is the
		// same with or without this call.
		Rhcqlscgs7Activity.calcCodeInt("nvbui");
		setContentView(R.layout.junk9_fnam6_ooljhiqs34_activity_rhcqlscgs7);
	}

}
