/*
 * Only inflates its layout on creation; the two static scaling helpers each return a fixed float
 * whatever their inputs, so out-of-range counts or ratios have no effect.
 */
package junk6.dugv1.keatw102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mkrosayhr8Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      this.setContentView(R.layout.junk6_dugv1_keatw102_activity_mkrosayhr8);
   }

   public static float adjustScale( float factor, int count, String text, boolean flag ) {
      return 0.63797486F;
   }

   public static float normalizeValue( double ratio, int count, boolean flag ) {
      return 0.05156064F;
   }
}
