/*
 * Displays a fixed layout after calling prepareState, whose body is empty, so screen setup comes
 * down to super.onCreate and setContentView.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class StateActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			prepareState();

			setContentView(R.layout.junk1_ai2_jfafmorclinin76_activity_oajbxqm1);
		}
		public static void prepareState(){
		}
	}
