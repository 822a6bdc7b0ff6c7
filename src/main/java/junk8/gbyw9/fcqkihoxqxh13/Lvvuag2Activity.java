/*
 * Activity that calls buildToken with two fixed strings before setting its layout; buildToken
 * ignores both arguments and always returns the same long.
 */
package junk8.gbyw9.fcqkihoxqxh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lvvuag2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildToken("saoo","vdoagnjwhk");setContentView(R.layout.junk8_gbyw9_fcqkihoxqxh13_activity_lvvuag2);
		
	}
	
	
	public static long buildToken(String first,String second){
		return 4670376924248544800L;
	}
}
