/*
 * Sets a fixed layout on creation and calls nothing else; captionFor is a standalone static
 * helper.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class CaptionActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_todrr12);
		}
		/**
		 * Returns the same String for any inputs, NaN included.
		 */
		public static String captionFor(double rgbaintensity, float touchpressurevalue){
			return "oryr";
		}	}
