/*
 * Displays a fixed layout on creation, first calling computeRatio with literal arguments and
 * discarding the double it returns.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RatioActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			computeRatio("tigaddkh",1335197533,"lmknprr");

			setContentView(R.layout.junk1_ai2_jfafmorclinin76_activity_cpylj3);
		}
		/**
		 * The result depends on none of its parameters.
		 */
		public static double computeRatio(String lightintensity, int rgbaintensity, String motionthreshold){
			return 0.5515868462095082;
		}
	}
