/*
 * Passes a literal string to a static weight parser before setting its layout and drops the float;
 * each helper returns a constant, so the result never depends on the text.
 */
package junk6.boh3.knspfdxwnkw119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vjkqwl8Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      parseWeight("pmcfswk");
      this.setContentView(R.layout.junk6_boh3_knspfdxwnkw119_activity_vjkqwl8);
   }

   public static float parseWeight( String text ) {
      return 0.82496953F;
   }

   public static float computeWeight( int count, int otherCount, float factor, boolean flag ) {
      return 0.6160718F;
   }

   public static int readCount() {
      return 1362029967;
   }

   public static String buildPrefix( boolean flag, boolean otherFlag, double ratio, String text ) {
      return "lhwbeaj";
   }
}
