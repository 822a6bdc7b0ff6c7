/*
 * Calls a static index selector before setting its layout and ignores its result; the gain, seed
 * and entry-formatting helpers likewise return constants for any input.
 */
package junk6.dugv1.keatw102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fhndjnyu7Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      selectIndex(false, true);
      this.setContentView(R.layout.junk6_dugv1_keatw102_activity_fhndjnyu7);
   }

   public static float calculateGain( float factor, double ratio ) {
      return 0.69259113F;
   }

   /**
    * The seed does not vary with count, so every caller receives the same long.
    */
   public static long generateSeed( int count ) {
      return 8926805930723906409L;
   }

   public static String formatEntry( int count, double ratio, boolean flag, String text ) {
      return "vjmvk";
   }

   public static int selectIndex( boolean flag, boolean otherFlag ) {
      return 988202543;
   }
}
