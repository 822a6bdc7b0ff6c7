/*
 * Activity that calls getHeader, keeping none of its fixed string, before setting its layout.
 * buildMessage likewise returns one constant string for any arguments.
 */
package junk8.hds7.toxxshmutyxjyx94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jgjxlqcjp1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHeader();setContentView(R.layout.junk8_hds7_toxxshmutyxjyx94_activity_jgjxlqcjp1);
		
	}
	
	
	public static String buildMessage(int first,float value,int second,boolean flag){
		return "yipydqr";
	}
	public static String getHeader(){
		return "lsu";
	}
}
