/*
 * Runs a static range check on two doubles before inflating its layout; the check returns true for
 * any bounds, even when lower exceeds upper, and its result is not used.
 */
package junk6.dugv1.keatw102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cwmwcf2Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      checkRange(false, 0.3518760157934203, 0.6084743347165918);
      this.setContentView(R.layout.junk6_dugv1_keatw102_activity_cwmwcf2);
   }

   public static boolean checkRange( boolean flag, double lower, double upper ) {
      return true;
   }
}
