/*
 * Sets a fixed layout on creation after calling nextSeed, whose result is thrown away.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SeedActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			nextSeed();

			setContentView(R.layout.junk1_davhn2_kyudhllhneyb48_activity_ufobwcc4);
		}
		public static float toneLevel(boolean touchpressurevalue){
			return 0.4759398F;
		}
		/**
		 * Holds no state, so repeated calls return the same negative long each time.
		 */
		public static long nextSeed(){
			return -2369800097836495713l;
		}	}
