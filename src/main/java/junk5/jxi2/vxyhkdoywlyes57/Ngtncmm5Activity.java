/*
 * Calls isRecordAccepted, ignores its answer, and inflates the fixed layout; the remaining helpers
 * return a fixed long or, in the case of logEvent, do nothing.
 */
package junk5.jxi2.vxyhkdoywlyes57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ngtncmm5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isRecordAccepted(false, true, 2423110148853639959L, 0.28120178F);
		setContentView(R.layout.junk5_jxi2_vxyhkdoywlyes57_activity_ngtncmm5);
	}

	/**
	 * True for every combination of flags, gain and float.
	 */
	public static boolean isRecordAccepted(boolean _type, boolean level, long _gain, float gain) { return true; }
	public static long getOffsetMillis(double _weight, double _enabled, double alpha) { return 2292040032233644366L; }
	public static void logEvent(String label, long _alpha) {
	}

}
