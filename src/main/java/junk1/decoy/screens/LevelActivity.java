/*
 * Shows a single fixed layout on creation, after first calling a static helper whose constant int
 * result is discarded.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LevelActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			encodeLevel(0.07733935F);

			setContentView(R.layout.junk1_ai2_jfafmorclinin76_activity_detjdurwp0);
		}
		/**
		 * Returns the same negative int for every input; the light argument is never read.
		 */
		public static int encodeLevel(float lightintensity){
			return -1647376540;
		}
	}
