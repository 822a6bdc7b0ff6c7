/*
 * Activity that calls isPositive on a fixed double, then sets its layout. isPositive returns true
 * for any input, negatives and NaN included, and the other helpers likewise return one constant
 * each.
 */
package junk8.gbyw9.fcqkihoxqxh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xtncjreda0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPositive(0.40081397030097476);setContentView(R.layout.junk8_gbyw9_fcqkihoxqxh13_activity_xtncjreda0);
		
	}
	
	public static int getIndex(){
		return -936530368;
	}
	
	public static long convertScale(float value){
		return -5063191407722783282L;
	}
	
	public static float weighValue(int value){
		return 0.15504831F;
	}
	
	public static boolean isPositive(double value){
		return true;
	}
	
	public static boolean isReady(){
		return true;
	}
}
