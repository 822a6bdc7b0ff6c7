/*
 * An activity that inflates its layout and then calls runTask, whose empty body does nothing.
 */
package junk2.akao8.apaapb1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pgntodvei4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_akao8_apaapb1_activity_pgntodvei4);
		runTask();
	}

	
	public static void runTask() {
		
	}
}
