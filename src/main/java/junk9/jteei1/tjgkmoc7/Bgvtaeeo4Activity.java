/*
 * Shows one screen after calling a parameterless helper that returns a constant int, which is not
 * stored.
 */
package junk9.jteei1.tjgkmoc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bgvtaeeo4Activity extends Activity {
	
	public static int calcMarkInt() {
		return 1714256072;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bgvtaeeo4Activity.calcMarkInt();
		setContentView(R.layout.junk9_jteei1_tjgkmoc7_activity_bgvtaeeo4);
	}

}
