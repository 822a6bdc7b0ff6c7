/*
 * Shows one screen built from its layout resource when created; the static helpers hold no state,
 * and each returns a fixed value whatever its arguments.
 */
package junk6.boh3.knspfdxwnkw119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dhiujyxws7Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      this.setContentView(R.layout.junk6_boh3_knspfdxwnkw119_activity_dhiujyxws7);
      computeCode(6028634084205852186L);
   }

   public static void setSeed( long value ) {
   }

   public static int computeCode( long value ) {
      return -220129664;
   }
}
