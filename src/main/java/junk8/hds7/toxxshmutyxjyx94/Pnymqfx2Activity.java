/*
 * Activity that passes a fixed code, flag and time to recordEvent before setting its layout.
 * recordEvent has an empty body, so nothing is stored or changed.
 */
package junk8.hds7.toxxshmutyxjyx94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pnymqfx2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(110686941,false,1518266282165196334L);setContentView(R.layout.junk8_hds7_toxxshmutyxjyx94_activity_pnymqfx2);
		
	}
	
	
	public static void recordEvent(int code,boolean flag,long time){
	}
}
