/*
 * Activity that calls getThreshold, without keeping its value, before setting its layout.
 * getThreshold, composeText, readAmount and readRate each return a fixed value, so the unit string
 * and numeric arguments never change the result.
 */
package junk8.hds7.toxxshmutyxjyx94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jwpviooi5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getThreshold();setContentView(R.layout.junk8_hds7_toxxshmutyxjyx94_activity_jwpviooi5);
		
	}
	
	
	public static String composeText(long first,long second){
		return "psgfi";
	}
	
	public static float getThreshold(){
		return 0.089874744F;
	}
	public static double readAmount(float value,String unit){
		return 0.1027256698026896;
	}
	public static double readRate(float value){
		return 0.5797003579576614;
	}
}
