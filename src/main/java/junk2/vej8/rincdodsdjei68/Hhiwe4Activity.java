/*
 * Shows a fixed layout on creation, then calls a static method whose body is empty.
 */
package junk2.vej8.rincdodsdjei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hhiwe4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vej8_rincdodsdjei68_activity_hhiwe4);
		// Runs after setContentView but changes no state, since the body holds no statements.
		resetState();
	}

	public static void resetState() {
	}
}
