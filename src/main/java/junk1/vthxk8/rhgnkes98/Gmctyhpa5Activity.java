/*
 * An activity whose onCreate only inflates its layout; readFactor returns a fixed float and
 * onCreate does not call it.
 */
package junk1.vthxk8.rhgnkes98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gmctyhpa5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_vthxk8_rhgnkes98_activity_gmctyhpa5);
	}

	
	public static float readFactor() {
		return 0.35105538F;
	}
}
