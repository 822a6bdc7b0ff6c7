/*
 * Displays a fixed layout on creation, then calls computeWeight with literal values and discards
 * its double. Both helpers return constants.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class WeightActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_lqjerak1);
			computeWeight(-610324636,-486205288,-2569612381821288919l);
		}
		public static float mixRatio(long rgbaintensity, long accelerationlinearvalue){
			return 0.79047537F;
		}
		/**
		 * Neither int nor the long is read, so negative inputs such as those passed from onCreate
		 * change nothing.
		 */
		public static double computeWeight(int motionthreshold, int touchpressurevalue, long rgbaintensity){
			return 0.19108439723863913;
		}	}
