/*
 * Builds one screen from its layout resource on creation, after calling a static flag check whose
 * result is discarded.
 */
package junk6.boh3.knspfdxwnkw119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Eapbonr3Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      checkFlags(false, 1925036096, 4785625940851306185L);
      this.setContentView(R.layout.junk6_boh3_knspfdxwnkw119_activity_eapbonr3);
   }

   public static long computeToken( double ratio, String text ) {
      return 49972371576690228L;
   }

   public static void resetState() {
   }

   /**
    * Returns true for any flag, count and value, since no argument is read.
    */
   public static boolean checkFlags( boolean flag, int count, long value ) {
      return true;
   }
}
