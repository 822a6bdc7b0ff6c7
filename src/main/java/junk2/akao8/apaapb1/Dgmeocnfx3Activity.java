/*
 * An activity that calls readOffset with a long and then inflates its layout; readOffset returns a
 * fixed long whatever it is given.
 */
package junk2.akao8.apaapb1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dgmeocnfx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset(-395174877687890908L);
		setContentView(R.layout.junk2_akao8_apaapb1_activity_dgmeocnfx3);
	}

	
	public static long readOffset(long amount) {
		return -7320371015301015871L;
	}
}
