/*
 * Activity that calls makeSummary with fixed numbers, keeping none of its string, then sets its
 * layout. The four helpers each return a fixed long or string, so a null name or any number yields
 * the same value.
 */
package junk8.gbyw9.fcqkihoxqxh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xmddoi5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeSummary(0.47678918F,0.7458078463888012,0.64803934F,0.16226977F);setContentView(R.layout.junk8_gbyw9_fcqkihoxqxh13_activity_xmddoi5);
		
	}
	
	
	public static long computeOffset(double value,float scale){
		return -799577397249640929L;
	}
	
	public static String makeSummary(float first,double second,float third,float fourth){
		return "wqdhhuw";
	}
	
	public static String decorateName(String name,float scale){
		return "otso";
	}
	public static long deriveStamp(long time){
		return 5612967068048481061L;
	}
}
