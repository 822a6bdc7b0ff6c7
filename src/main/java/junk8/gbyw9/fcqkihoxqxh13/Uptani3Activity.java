/*
 * Activity that passes four fixed numbers to logSample before setting its layout. logSample has an
 * empty body, and getCaption always returns the same string.
 */
package junk8.gbyw9.fcqkihoxqxh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uptani3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logSample(-2053651897,-2197212355452735017L,0.16941327F,5527380146653795963L);setContentView(R.layout.junk8_gbyw9_fcqkihoxqxh13_activity_uptani3);
		
	}
	
	
	public static String getCaption(){
		return "atqupihjf";
	}
	
	public static void logSample(int index,long time,float value,long duration){
	}
}
