/*
 * Resolves a code through a static helper before inflating its layout and discards the int; the
 * helpers share no state, and setLevel stores nothing.
 */
package junk6.dugv1.keatw102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gcfmuhenf5Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      resolveCode(true, "qpjpdv", 4012383191283742838L, 3097579382498893384L);
      this.setContentView(R.layout.junk6_dugv1_keatw102_activity_gcfmuhenf5);
   }

   public static int resolveCode( boolean flag, String text, long value, long otherValue ) {
      return 1837772357;
   }

   /**
    * Returns a fixed long without combining its arguments, so null strings or a zero factor change
    * nothing.
    */
   public static long sumTotal( String first, long value, String second, float factor ) {
      return -8733882901692203581L;
   }

   public static void setLevel( int level ) {
   }
}
