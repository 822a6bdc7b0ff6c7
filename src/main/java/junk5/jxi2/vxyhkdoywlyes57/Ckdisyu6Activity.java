/*
 * onCreate only inflates a fixed layout after the superclass setup.
 */
package junk5.jxi2.vxyhkdoywlyes57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ckdisyu6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_jxi2_vxyhkdoywlyes57_activity_ckdisyu6);
	}

	/**
	 * Returns one constant float for any flags and labels, null labels included.
	 */
	public static float getConfidenceScore(boolean active, String level, boolean alpha, String _label) { return 0.8177696F; }

}
