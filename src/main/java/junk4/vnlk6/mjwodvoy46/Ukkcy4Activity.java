/*
 * An Activity that calls validateInput before inflating its layout. validateInput returns true for
 * any count, id, text or value, including a null text, and computeShare returns one fixed double.
 */
package junk4.vnlk6.mjwodvoy46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ukkcy4Activity extends Activity {
	public static double computeShare(boolean first, boolean second) {
		return 0.697258759344322;
	}

	public static boolean validateInput(int count, long id, String text, double value) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput(252963028, 4948341615511561307L, "ghyees", 0.34096146046904185);
		setContentView(R.layout.junk4_vnlk6_mjwodvoy46_activity_ukkcy4);
	}
}
