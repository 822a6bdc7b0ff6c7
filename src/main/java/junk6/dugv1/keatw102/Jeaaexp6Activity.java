/*
 * Asks a static helper for a mode description, drops it, then shows its layout; both helpers
 * return literals.
 */
package junk6.dugv1.keatw102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jeaaexp6Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      describeMode();
      this.setContentView(R.layout.junk6_dugv1_keatw102_activity_jeaaexp6);
   }

   public static String describeMode() {
      return "oimm";
   }

   public static long readDuration() {
      return -7019358778144587401L;
   }
}
