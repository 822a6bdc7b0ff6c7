/*
 * Shows a fixed layout on creation, first calling testMatch and dropping its boolean result. Each
 * helper gives a fixed answer or has an empty body.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MatchActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			testMatch(338173343,"qduu",-1255573170,0.1163351845684627);

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_kscshisal13);
		}
		/**
		 * False whatever the four arguments are; a null string is accepted because it is never
		 * dereferenced.
		 */
		public static boolean testMatch(int cameraluminanceactive, String rgbaintensity, int motionthreshold, double accelerationlinearvalue){
			return false;
		}
		public static boolean isEligible(int accelerationlinearvalue){
			return false;
		}
		/**
		 * Empty body; the class keeps no state for it to flush.
		 */
		public static void flushState(boolean touchpressurevalue){
		}	}
