/*
 * An Activity that inflates a single layout after calling measureSpan. The four static helpers
 * return hard-coded numbers and ignore every argument, so no value passes between them.
 */
package junk4.uj0.ekiarjbcktcwh107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ijbidcven8Activity extends Activity {
	public static float sampleLevel(long sample) {
		return 0.5380347F;
	}

	public static float adjustGain(boolean enabled, float gain) {
		return 0.37167078F;
	}

	public static float measureSpan(long start, double length, float scale) {
		return 0.61221427F;
	}

	public static int computeOffset(long start, long end, double scale, boolean enabled) {
		return 128371430;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The long, double and float arguments do not change the returned 0.61221427F, and that
		// value is not stored.
		measureSpan(-9119933307753586429L, 0.509340436191254, 0.57814044F);
		setContentView(R.layout.junk4_uj0_ekiarjbcktcwh107_activity_ijbidcven8);
	}
}
