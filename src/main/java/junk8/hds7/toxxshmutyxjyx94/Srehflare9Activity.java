/*
 * Activity that sets its layout and then calls describeId on a fixed id; describeId returns the
 * same string for every id.
 */
package junk8.hds7.toxxshmutyxjyx94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Srehflare9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_hds7_toxxshmutyxjyx94_activity_srehflare9);describeId(7854772497806488962L);
		
	}
	
	public static String describeId(long id){
		return "osyark";
	}
}
