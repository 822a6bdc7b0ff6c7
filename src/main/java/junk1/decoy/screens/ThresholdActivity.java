/*
 * Sets a fixed layout when created, then calls readThreshold, whose constant float result is not
 * kept.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ThresholdActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk1_ai2_jfafmorclinin76_activity_ekoscnm4);
			readThreshold();
		}
		/**
		 * Takes no parameters and reads no state, so the value never changes between calls.
		 */
		public static float readThreshold(){
			return 0.91751313F;
		}
	}
