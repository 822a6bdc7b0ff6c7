/*
 * Displays a fixed layout on creation after calling baseLevel and discarding its float. All three
 * helpers return constants.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BaseLevelActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			baseLevel();

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_eehvtcjwi10);
		}
		/**
		 * The input is never read; any value, including NaN, yields the same float.
		 */
		public static float clampRatio(float rgbaintensity){
			return 0.94088596F;
		}
		public static float scoreLabel(String lightintensity, float touchpressurevalue){
			return 0.25682408F;
		}
		public static float baseLevel(){
			return 0.7632497F;
		}	}
