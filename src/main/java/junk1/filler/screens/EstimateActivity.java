/*
 * Displays a fixed layout on creation after calling estimateRatio with literal int and long values
 * and ignoring the double it returns.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class EstimateActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			estimateRatio(-222421721,-6376229606771208439l);

			setContentView(R.layout.junk1_davhn2_kyudhllhneyb48_activity_qppijgue1);
		}
		/**
		 * The output is independent of both arguments, so negative or extreme inputs make no
		 * difference.
		 */
		public static double estimateRatio(int hardwaresensorcount, long motionthreshold){
			return 0.11241089075361121;
		}	}
