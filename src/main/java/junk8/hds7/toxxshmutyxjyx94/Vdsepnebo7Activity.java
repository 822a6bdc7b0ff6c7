/*
 * Activity that calls scoreInput with fixed values before setting its layout, keeping none of the
 * returned float. scoreInput and getSuffix each return a constant whatever seed, flag or value
 * they receive.
 */
package junk8.hds7.toxxshmutyxjyx94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vdsepnebo7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreInput(3170487752580340584L,0.19177836F,false,0.6962852F);setContentView(R.layout.junk8_hds7_toxxshmutyxjyx94_activity_vdsepnebo7);
		
	}
	
	
	public static float scoreInput(long seed,float first,boolean flag,float second){
		return 0.98723984F;
	}
	
	public static String getSuffix(double value){
		return "fba";
	}
}
