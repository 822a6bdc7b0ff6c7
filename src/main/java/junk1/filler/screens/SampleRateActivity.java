/*
 * Displays a fixed layout on creation after calling sampleRate, whose constant float is discarded;
 * mixIndex likewise returns one fixed int.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SampleRateActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			sampleRate();

			setContentView(R.layout.junk1_davhn2_kyudhllhneyb48_activity_iqkgas3);
		}
		public static float sampleRate(){
			return 0.54817367F;
		}
		/**
		 * None of the four arguments affects the result, so no arithmetic on them can overflow
		 * here.
		 */
		public static int mixIndex(int lightintensity, int motionthreshold, long accelerationlinearvalue, int touchpointcount){
			return 1054124106;
		}	}
