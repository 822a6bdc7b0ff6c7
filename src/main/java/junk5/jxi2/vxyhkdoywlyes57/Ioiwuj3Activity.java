/*
 * Calls getSequenceId with literal arguments, discards the long, then inflates the fixed layout
 * for this activity.
 */
package junk5.jxi2.vxyhkdoywlyes57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ioiwuj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSequenceId("ieuxgik", -1922093838, 0.0503772433997125, false);
		setContentView(R.layout.junk5_jxi2_vxyhkdoywlyes57_activity_ioiwuj3);
	}

	/**
	 * Returns one fixed long, and none of the four arguments is read.
	 */
	public static long getSequenceId(String level, int level1, double depth, boolean _ratio) { return -3770316038319768050L; }

}
