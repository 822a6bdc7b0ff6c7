/*
 * An Activity that inflates one layout after calling calculateRate, which returns the same double
 * for any count and any three doubles. isReady likewise always returns true.
 */
package junk4.uj0.ekiarjbcktcwh107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rahos0Activity extends Activity {
	public static boolean isReady() {
		return true;
	}

	public static double calculateRate(int count, double first, double second, double third) {
		return 0.5931514145795843;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateRate(-92297926, 0.4427309508652, 0.4598394389322261, 0.18804945825647224);
		setContentView(R.layout.junk4_uj0_ekiarjbcktcwh107_activity_rahos0);
	}
}
