/*
 * An Activity that inflates one layout. onCreate first calls resetCounters, whose body is empty,
 * so its two long arguments have no effect; the other helpers return fixed values regardless of
 * input.
 */
package junk4.uj0.ekiarjbcktcwh107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mhybwkln4Activity extends Activity {
	public static void resetCounters(long first, long second) {}

	public static int countItems(float threshold) {
		return 159666331;
	}

	public static float weighValue(boolean enabled) {
		return 0.719569F;
	}

	public static String buildCaption(boolean enabled) {
		return "hbbtg";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounters(2521216868110780366L, -5354875890349937021L);
		setContentView(R.layout.junk4_uj0_ekiarjbcktcwh107_activity_mhybwkln4);
	}
}
