/*
 * Only sets its layout on creation; the static helpers for offsets, limits, positions, permission
 * checks and scoring each return a literal without reading their arguments.
 */
package junk6.dugv1.keatw102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ultesfi1Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      this.setContentView(R.layout.junk6_dugv1_keatw102_activity_ultesfi1);
   }

   public static long readOffset() {
      return 8949504981013717427L;
   }

   public static int findPosition( int count, String text ) {
      return 1921611295;
   }

   public static long readLimit() {
      return -3138700134108889003L;
   }

   /**
    * Returns true for any text and any pair of ints, so no input is ever refused.
    */
   public static boolean isAllowed( String text, int first, int second ) {
      return true;
   }

   public static double scoreInput( int count, double ratio, String text ) {
      return 0.0984876147123046;
   }
}
