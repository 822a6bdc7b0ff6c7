/*
 * Shows a fixed layout once created, calling bias beforehand and discarding its constant float
 * result.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BiasActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			bias();

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_rrpikeup3);
		}
		/**
		 * Takes no input and keeps no state.
		 */
		public static float bias(){
			return 0.9513025F;
		}	}
