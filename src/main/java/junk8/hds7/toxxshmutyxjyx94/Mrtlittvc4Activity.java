/*
 * Activity that passes three fixed ints and a long to computeRatio, keeping none of the float it
 * returns, then sets its layout. computeRatio gives that same float for any arguments.
 */
package junk8.hds7.toxxshmutyxjyx94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mrtlittvc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(-1570167040,608007012,-7948917419514385576L,665459722);setContentView(R.layout.junk8_hds7_toxxshmutyxjyx94_activity_mrtlittvc4);
		
	}
	
	
	public static float computeRatio(int first,int second,long total,int third){
		return 0.71070856F;
	}
}
