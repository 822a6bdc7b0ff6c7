/*
 * Sets a fixed layout on creation and then calls applyOffset, whose body is empty. The other
 * helpers return fixed Strings or numbers.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SlotActivity extends Activity {



		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk1_fikt0_yaabktnxqor35_activity_dtlbsuv9);
			applyOffset(0.7893889150162502);
		}
		public static float pickWeight(boolean touchpressurevalue, long motionthreshold, double hardwaresensorlist){
			return 0.42801797F;
		}
		public static String tagName(){
			return "pqy";
		}
		/**
		 * Does nothing with the double, so calling it after setContentView leaves the layout
		 * unchanged.
		 */
		public static void applyOffset(double accelerationlinearvalue){
		}
		public static String iconName(){
			return "pthchqkwpi";
		}
		/**
		 * The count is a constant, not derived from any collection.
		 */
		public static int countSlots(){
			return 189017731;
		}	}
