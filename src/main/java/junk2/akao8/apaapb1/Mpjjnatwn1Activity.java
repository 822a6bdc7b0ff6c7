/*
 * An activity that calls computeHash and then inflates its layout; computeHash returns one fixed
 * int and does not hash radius or amount.
 */
package junk2.akao8.apaapb1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mpjjnatwn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash(0.06686034371619942, 5419240926340181859L);
		setContentView(R.layout.junk2_akao8_apaapb1_activity_mpjjnatwn1);
	}

	
	public static int computeHash(double radius, long amount) {
		return 2034415834;
	}
}
