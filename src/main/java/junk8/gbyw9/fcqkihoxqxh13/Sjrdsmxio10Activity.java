/*
 * Activity whose onCreate only sets its layout. Its static helpers return constants: isInRange
 * returns true for any min, max and value, and nameForValue, adjustWeight and estimateMetric each
 * ignore every argument they receive.
 */
package junk8.gbyw9.fcqkihoxqxh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sjrdsmxio10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk8_gbyw9_fcqkihoxqxh13_activity_sjrdsmxio10);
	}
	
	
	public static String nameForValue(float value){
		return "dfrvejkm";
	}
	
	public static boolean isInRange(double min,double max,long value){
		return true;
	}
	
	public static float adjustWeight(float weight,int factor){
		return 0.038414598F;
	}
	
	public static double estimateMetric(double value,float scale,int count,String label){
		return 0.18713732123460192;
	}
}
