/*
 * Inflates its layout when created, then calls a static ratio getter and drops its result; each
 * helper returns a constant or does nothing, and none shares state.
 */
package junk6.boh3.knspfdxwnkw119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Heidhgtqh5Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      this.setContentView(R.layout.junk6_boh3_knspfdxwnkw119_activity_heidhgtqh5);
      measureRatio();
   }

   public static int computeIndex( int count, boolean flag, boolean otherFlag, long value ) {
      return -249149066;
   }

   public static void toggleMode( boolean enabled ) {
   }

   public static int computeOffset( double ratio, long value, float factor ) {
      return -636463908;
   }

   /**
    * Yields the same double on every call, so calling it from onCreate does not change the screen.
    */
   public static double measureRatio() {
      return 0.03766272539763682;
   }

   public static float scaleValue( float factor, String text, float otherFactor, boolean flag ) {
      return 0.90508324F;
   }
}
