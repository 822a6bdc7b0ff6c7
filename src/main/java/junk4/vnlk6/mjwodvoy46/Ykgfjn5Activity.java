/*
 * An Activity that calls checkPrefix before inflating its layout. checkPrefix returns false for
 * every prefix and value, including a null prefix.
 */
package junk4.vnlk6.mjwodvoy46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ykgfjn5Activity extends Activity {
	public static boolean checkPrefix(String prefix, float value) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkPrefix("wgruobeqvb", 0.04714173F);
		setContentView(R.layout.junk4_vnlk6_mjwodvoy46_activity_ykgfjn5);
	}
}
