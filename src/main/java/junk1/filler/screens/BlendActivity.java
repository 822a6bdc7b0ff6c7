/*
 * Sets a fixed layout when created and then calls blendValues, discarding its float result. Each
 * helper returns a fixed value or does nothing, and none reads its arguments, so null strings or
 * any numbers give the same outcome.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BlendActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk1_davhn2_kyudhllhneyb48_activity_hascash2);
			blendValues(0.417F,0.43027467F,false);
		}
		public static boolean checkToken(String lightintensity){
			return false;
		}
		public static boolean isNegative(int rgbaintensity){
			return false;
		}
		public static boolean matchesPair(String lightintensity, String rgbaintensity){
			return true;
		}
		/**
		 * The body is empty, and the class has no fields for it to reset.
		 */
		public static void resetCounters(){
		}
		public static float blendValues(float rgbaintensity, float motionthreshold, boolean cameraluminanceactive){
			return 0.3482871F;
		}	}
