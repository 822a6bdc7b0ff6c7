/*
 * Shows one screen after a call to a parameterless helper that returns a constant int, which
 * onCreate does not keep.
 */
package junk9.fnam6.ooljhiqs34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tqdyr3Activity extends Activity {
	
	public static int calcCountInt() {
		return 491183147;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tqdyr3Activity.calcCountInt();
		setContentView(R.layout.junk9_fnam6_ooljhiqs34_activity_tqdyr3);
	}

}
