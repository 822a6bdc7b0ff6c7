/*
 * Sets a fixed layout on creation and calls none of its helpers; each one returns a fixed value
 * regardless of its arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TimestampActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_qbxoejtg8);
		}
		/**
		 * The inputs, including a possibly null String, are never read; the same negative long is
		 * returned.
		 */
		public static long buildStamp(long touchpressurevalue, float accelerationlinearvalue, boolean motionthreshold, String lightintensity){
			return -2036139391824077636l;
		}
		/**
		 * False for every value, so nothing is ever reported as overdue.
		 */
		public static boolean isOverdue(long accelerationlinearvalue){
			return false;
		}
		public static int pickCount(int motionthreshold, long touchpressurevalue){
			return 1828854897;
		}	}
