/*
 * Shows a fixed layout when created, first calling describeReading and dropping the String it
 * returns. Its three static helpers each return a constant and read no parameters.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ReadingActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			describeReading(0.16848334087924077,false);

			setContentView(R.layout.junk1_davhn2_kyudhllhneyb48_activity_jxaqt0);
		}
		/**
		 * Returns the same non-null String for any id, including negative ones.
		 */
		public static String labelForId(long motionthreshold){
			return "vciulxnjk";
		}
		public static String describeReading(double cameraluminanceactive, boolean touchpressurevalue){
			return "thsuhkdk";
		}
		public static float deriveGain(long motionthreshold){
			return 0.8984824F;
		}	}
