/*
 * Displays a fixed layout on creation after calling peakValue, whose constant float is discarded.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PeakActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			peakValue();

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_iyyrnpxh11);
		}
		/**
		 * Takes no input and keeps no state.
		 */
		public static float peakValue(){
			return 0.21839488F;
		}	}
