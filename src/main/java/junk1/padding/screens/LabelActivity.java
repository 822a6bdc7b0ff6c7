/*
 * Displays a fixed layout on creation after calling hashLabel with a literal string and discarding
 * the int.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LabelActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			hashLabel("ljgkfx");

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_jyyhd2);
		}
		public static String formatKey(String touchpressurevalue){
			return "qjkjn";
		}
		/**
		 * The string is never read, so null or empty input yields the same negative int.
		 */
		public static int hashLabel(String rgbaintensity){
			return -458765830;
		}	}
