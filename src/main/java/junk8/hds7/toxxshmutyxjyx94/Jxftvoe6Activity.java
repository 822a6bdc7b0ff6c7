/*
 * Activity that calls isEnabled, which always returns true, then sets its layout. lookupDelay
 * returns the same long for every index, negative ones included.
 */
package junk8.hds7.toxxshmutyxjyx94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jxftvoe6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();setContentView(R.layout.junk8_hds7_toxxshmutyxjyx94_activity_jxftvoe6);
		
	}
	
	
	public static boolean isEnabled(){
		return true;
	}
	public static long lookupDelay(int index){
		return -4298336820869511339L;
	}
}
