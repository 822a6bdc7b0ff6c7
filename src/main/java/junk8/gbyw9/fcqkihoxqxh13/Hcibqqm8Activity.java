/*
 * Activity that runs prepareData and then shows its layout. prepareData has no body, and flagCode
 * and scaleRatio each return the same constant whatever arguments they get.
 */
package junk8.gbyw9.fcqkihoxqxh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hcibqqm8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareData();
		
		setContentView(R.layout.junk8_gbyw9_fcqkihoxqxh13_activity_hcibqqm8);
	}
	
	public static int flagCode(boolean flag){
		return -1387875516;
	}
	
	public static double scaleRatio(long value,int factor){
		return 0.9898763171879336;
	}
	public static void prepareData(){}
}
