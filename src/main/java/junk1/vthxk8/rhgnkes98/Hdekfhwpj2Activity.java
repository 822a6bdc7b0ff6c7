/*
 * An activity that calls readCaption, which returns a fixed string, and then inflates its layout;
 * no state is kept between calls.
 */
package junk1.vthxk8.rhgnkes98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hdekfhwpj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCaption();
		setContentView(R.layout.junk1_vthxk8_rhgnkes98_activity_hdekfhwpj2);
	}

	
	public static String readCaption() {
		return "qpgh";
	}
}
