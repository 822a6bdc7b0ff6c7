/*
 * An Activity whose onCreate only runs the base setup and inflates its layout. resolveState and
 * readThreshold return constants and are not invoked from onCreate.
 */
package junk4.uj0.ekiarjbcktcwh107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ovlopl3Activity extends Activity {
	public static int resolveState(int state, boolean enabled, String name) {
		return -426692522;
	}

	public static float readThreshold() {
		return 0.4074753F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_uj0_ekiarjbcktcwh107_activity_ovlopl3);
	}
}
