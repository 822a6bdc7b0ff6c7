/*
 * Activity that calls acceptInput with a fixed float and long before setting its layout;
 * acceptInput always returns true. getRatio, calcTimeout, codeForToggle and getName each return
 * one constant, so a null key, any factor or either toggle value yields the same result.
 */
package junk8.hds7.toxxshmutyxjyx94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Oxphivyd0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		acceptInput(0.8346292F,4417365833900677922L);setContentView(R.layout.junk8_hds7_toxxshmutyxjyx94_activity_oxphivyd0);
		
	}
	
	public static double getRatio(){
		return 0.858701536787311;
	}
	
	public static long calcTimeout(String key,boolean flag,float factor){
		return 8213787760672221308L;
	}
	
	public static int codeForToggle(boolean toggle){
		return -224702758;
	}
	
	public static String getName(){
		return "mrnlplm";
	}
	public static boolean acceptInput(float value,long time){
		return true;
	}
}
