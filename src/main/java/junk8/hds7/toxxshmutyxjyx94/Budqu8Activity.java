/*
 * Activity that sets its layout and then calls showNotice, whose body is empty, with fixed values.
 * matchesPair returns false for any two strings, nulls included.
 */
package junk8.hds7.toxxshmutyxjyx94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Budqu8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_hds7_toxxshmutyxjyx94_activity_budqu8);showNotice("mmci",false,0.23961657F);
		
	}
	
	
	public static void showNotice(String text,boolean flag,float value){
	}
	
	public static boolean matchesPair(String first,String second){
		return false;
	}
}
