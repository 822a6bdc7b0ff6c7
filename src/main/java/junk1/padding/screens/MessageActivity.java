/*
 * Sets a fixed layout on creation, then calls buildMessage and discards the String it returns.
 * Each helper either returns a fixed String or does nothing.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MessageActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_tfbaro6);
			buildMessage(3224315347748376585l,2103453903,-825799194);
		}
		/**
		 * Empty body, so no levels change.
		 */
		public static void adjustLevels(boolean accelerationlinearvalue, float motionthreshold, float rgbaintensity){
		}
		public static String titleFor(long lightintensity){
			return "uhat";
		}
		/**
		 * Ignores all three numbers; the result is the same non-null String on every call.
		 */
		public static String buildMessage(long motionthreshold, int rgbaintensity, int lightintensity){
			return "elgmfg";
		}	}
