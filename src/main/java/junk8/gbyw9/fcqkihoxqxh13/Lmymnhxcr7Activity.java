/*
 * Activity that shows its layout and then calls buildKey with fixed numbers and strings, keeping
 * none of the result. mixValues, getLabel and buildKey each return one constant regardless of
 * input.
 */
package junk8.gbyw9.fcqkihoxqxh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lmymnhxcr7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gbyw9_fcqkihoxqxh13_activity_lmymnhxcr7);buildKey(0.9742033187049635,"yuvj","cry",0.5378289310519214);
		
	}
	
	public static long mixValues(long first,boolean flag,long second){
		return -2027754646968690821L;
	}
	public static String getLabel(){
		return "tprbafpjn";
	}
	
	
	public static long buildKey(double first,String prefix,String suffix,double second){
		return 2488015517761659954L;
	}
}
