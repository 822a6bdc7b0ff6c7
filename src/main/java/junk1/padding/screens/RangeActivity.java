/*
 * Shows a fixed layout on creation, first calling checkRange and ignoring its boolean. Every
 * helper either returns a constant or has an empty body.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RangeActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			checkRange("cnjqy",0.819339F,0.8261481310936184);

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_rkivtlub4);
		}
		public static String nameForCode(int rgbaintensity){
			return "jbvisplrqm";
		}
		/**
		 * No shift is applied to the input; any long and double give the same long.
		 */
		public static long shiftValue(long rgbaintensity, double accelerationlinearvalue){
			return 1180398850528686169l;
		}
		/**
		 * Empty body; none of the three arguments is recorded anywhere.
		 */
		public static void logSample(float accelerationlinearvalue, boolean touchpressurevalue, int touchpointcount){
		}
		/**
		 * Returns false for every input, so a caller would see every value as failing this check.
		 */
		public static boolean checkRange(String lightintensity, float touchpressurevalue, double cameraluminanceactive){
			return false;
		}
		public static double rateFor(int rgbaintensity, String cameraluminanceactive){
			return 0.6435854293575307;
		}	}
