/*
 * An Activity whose onCreate only inflates its layout. checkAccess returns true for any enabled
 * flag, key or timestamp, even a null key, and is not called here.
 */
package junk4.uj0.ekiarjbcktcwh107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jrbipf2Activity extends Activity {
	public static boolean checkAccess(boolean enabled, String key, long timestamp) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_uj0_ekiarjbcktcwh107_activity_jrbipf2);
	}
}
