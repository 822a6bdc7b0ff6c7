/*
 * Displays a fixed layout on creation after calling readSpeed and discarding its double. Two
 * helpers have empty bodies and the others return constants.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SpeedActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			readSpeed();

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_ymhjmpt0);
		}
		/**
		 * Empty body; no depth setting is stored.
		 */
		public static void configureDepth(boolean hardwaresensorlist, int cameraluminanceactive){
		}
		public static double readSpeed(){
			return 0.9738298811707741;
		}
		/**
		 * False for every double, NaN and infinities included.
		 */
		public static boolean isSaturated(double hardwaresensorlist){
			return false;
		}
		public static void notifyStep(int cameraluminanceactive){
		}	}
