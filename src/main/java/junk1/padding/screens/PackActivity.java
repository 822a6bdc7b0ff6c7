/*
 * Displays a fixed layout on creation after calling packTimestamp with literal values and
 * discarding its long. Every helper here returns a fixed value of its declared type and reads no
 * arguments, so null strings and any numbers are accepted.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PackActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			packTimestamp(0.7478313982047811,"jtenn",7385507122134794888l,0.15793815044165838);

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_qgapmwqqv7);
		}
		public static double scaleFactor(long motionthreshold, float cameraluminanceactive, int cameraluminanceactive_1, double rgbaintensity){
			return 0.014107651882829253;
		}
public static String wrapLabel(String cameraluminanceactive){
			return "kgbqw";
		}
/**
 * The four inputs, three of which may be null Strings, play no part in the result.
 */
public static float weighPair(String cameraluminanceactive, String lightintensity, boolean accelerationlinearvalue, String hardwaresensorlist){
			return 0.48938024F;
		}
/**
 * Nothing from the arguments goes into the result; the same positive long comes back each time.
 */
public static long packTimestamp(double accelerationlinearvalue, String rgbaintensity, long accelerationlinearvalue_1, double accelerationlinearvalue_2){
			return 180786309309082690l;
		}
public static boolean isActive(){
			return false;
		}	}
