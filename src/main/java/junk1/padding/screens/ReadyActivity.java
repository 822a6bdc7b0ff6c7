/*
 * Sets a fixed layout on creation, then calls isReady and discards the boolean. The helpers each
 * return a constant.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ReadyActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_jadqv5);
			isReady(2675388008053241028l);
		}
		/**
		 * None of the four inputs affects the chosen index.
		 */
		public static int chooseIndex(boolean lightintensity, double rgbaintensity, float cameraluminanceactive, int hardwaresensorcount){
			return 239607202;
		}
		public static int offsetCode(double cameraluminanceactive, int lightintensity){
			return -2122030014;
		}
		/**
		 * Returns true for any long, so the answer never changes.
		 */
		public static boolean isReady(long hardwaresensorlist){
			return true;
		}	}
