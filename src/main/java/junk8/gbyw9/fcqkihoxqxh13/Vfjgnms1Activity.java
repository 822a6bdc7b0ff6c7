/*
 * Activity that sets its layout, then calls codeForFlag(true); codeForFlag returns the same int
 * whether given true or false.
 */
package junk8.gbyw9.fcqkihoxqxh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vfjgnms1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gbyw9_fcqkihoxqxh13_activity_vfjgnms1);codeForFlag(true);
		
	}
	
	
	public static int codeForFlag(boolean flag){
		return 31828047;
	}
}
