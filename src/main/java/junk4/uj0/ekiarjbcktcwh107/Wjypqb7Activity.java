/*
 * An Activity that inflates one layout. onCreate calls verifyLimit, which returns true for any
 * value and limit; the other check helpers also return fixed booleans, with isExpired always
 * false.
 */
package junk4.uj0.ekiarjbcktcwh107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wjypqb7Activity extends Activity {
	public static double readDelay(int delay) {
		return 0.8777328163984729;
	}

	public static boolean isExpired(float age, double limit) {
		return false;
	}

	public static boolean verifyLimit(double value, float limit) {
		return true;
	}

	public static boolean checkFlag(boolean flag, double value) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyLimit(0.38190244826307895, 0.8878304F);
		setContentView(R.layout.junk4_uj0_ekiarjbcktcwh107_activity_wjypqb7);
	}
}
