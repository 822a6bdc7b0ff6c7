/*
 * Activity whose onCreate only sets its layout. Each static helper returns a fixed int or string,
 * so a null text, any mode, index or timestamp gives the same result.
 */
package junk8.gbyw9.fcqkihoxqxh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nntgkh9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gbyw9_fcqkihoxqxh13_activity_nntgkh9);
		
	}
	
	
	public static int selectMode(boolean enabled,String mode,long timestamp){
		return -959030202;
	}
	
	public static String formatText(int value,String text,boolean flag){
		return "bopsi";
	}
	public static String getTitleText(){
		return "xjrqf";
	}
	
	public static String labelFor(int index){
		return "fcbuajkoi";
	}
}
