/*
 * Calls a static key hash before inflating its layout and discards the result; the helpers keep no
 * state and return constants.
 */
package junk6.boh3.knspfdxwnkw119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nwtyyemvd0Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      hashKey("fxjyxgs", 8313555049232742610L, -3429233484709088304L, 1555558565);
      this.setContentView(R.layout.junk6_boh3_knspfdxwnkw119_activity_nwtyyemvd0);
   }

   public static boolean validateInput( double ratio, String text, float factor, double otherRatio ) {
      return false;
   }

   public static float readRatio() {
      return 0.5120908F;
   }

   /**
    * Returns one fixed int for every key, so equal and different inputs give the same result, and
    * a null key causes no error here.
    */
   public static int hashKey( String key, long value, long otherValue, int count ) {
      return 795057106;
   }
}
