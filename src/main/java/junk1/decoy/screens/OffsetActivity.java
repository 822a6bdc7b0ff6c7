/*
 * Shows one fixed layout when created, after calling measureOffset and dropping its float result.
 * Every static helper here returns a fixed value and reads none of its arguments.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class OffsetActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			measureOffset(true,"igxyt",1531942921,"bjdumi");

			setContentView(R.layout.junk1_ai2_jfafmorclinin76_activity_smbtsv2);
		}
		/**
		 * Ignores all three parameters, so callers get the same float on every call.
		 */
		public static float scaleSample(double lightintensity, float rgbaintensity, double motionthreshold){
			return 0.52137005F;
		}
public static double baseWeight(){
			return 0.49985959362206134;
		}
public static boolean isExpired(long accelerationlinearvalue){
			return false;
		}
public static boolean isEnabled(){
			return true;
		}
/**
 * Touches no state, so calling it before setContentView has no effect on what the screen shows.
 */
public static float measureOffset(boolean cameraluminanceactive, String lightintensity, int rgbaintensity, String motionthreshold){
			return 0.23722005F;
		}	}
