/*
 * Activity that calls isActive, which always returns true, before setting its layout. checkBounds
 * also returns true for any value, min and max.
 */
package junk8.hds7.toxxshmutyxjyx94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Meuux3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();setContentView(R.layout.junk8_hds7_toxxshmutyxjyx94_activity_meuux3);
		
	}
	
	
	public static boolean isActive(){
		return true;
	}
	
	public static boolean checkBounds(float value,double min,double max){
		return true;
	}
}
