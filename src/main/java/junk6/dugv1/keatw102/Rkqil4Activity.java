/*
 * Builds a summary through a static helper before setting its layout and ignores the returned
 * string; the other helpers return constants and keep no state.
 */
package junk6.dugv1.keatw102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rkqil4Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      buildSummary(0.9314019809224816, 0.8184328F, 4452457506629055582L, 8821780234379874187L);
      this.setContentView(R.layout.junk6_dugv1_keatw102_activity_rkqil4);
   }

   public static double getRatio() {
      return 0.7069346601713017;
   }

   /**
    * Reports true for every value, including zero and negative numbers.
    */
   public static boolean isExpired( long value ) {
      return true;
   }

   public static String encodeLabel( String text, long value ) {
      return "emjoqimkt";
   }

   public static String buildSummary( double ratio, float factor, long value, long otherValue ) {
      return "arqcslcqa";
   }
}
