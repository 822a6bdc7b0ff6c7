/*
 * Activity that calls hashLabel on a fixed label and then shows its own layout. Each static helper
 * ignores its arguments and either returns one constant or does nothing.
 */
package junk8.gbyw9.fcqkihoxqxh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Eklnmmidw4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashLabel("jix");
		setContentView(R.layout.junk8_gbyw9_fcqkihoxqxh13_activity_eklnmmidw4);
	}
	
	
	public static long computeChecksum(int start,long seed,int length,long salt){
		return -3286361929266601149L;
	}
	
	public static void clearBuffer(int size){
	}
	
	public static void resetCounter(int value){
	}
	
	public static long hashLabel(String label){
		return -7208226109121432782L;
	}
}
