/*
 * Activity that sets its layout and then calls scoreLevel with a fixed float, keeping none of the
 * returned int. scoreLevel and describeState return constants whatever they are given, and
 * applyFlags does nothing.
 */
package junk8.gbyw9.fcqkihoxqxh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ryegps6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gbyw9_fcqkihoxqxh13_activity_ryegps6);scoreLevel(0.20834005F);
		
	}
	
	
	public static int scoreLevel(float value){
		return -2073432553;
	}
	
	public static void applyFlags(boolean first,boolean second,int mask){
	}
	
	public static String describeState(boolean active,long time,String label,double value){
		return "kyeu";
	}
}
