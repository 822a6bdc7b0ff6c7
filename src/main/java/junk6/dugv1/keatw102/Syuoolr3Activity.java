/*
 * Computes a delay through a static helper before showing its layout; the helper returns one fixed
 * long for any flag or count, and the result goes unused.
 */
package junk6.dugv1.keatw102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Syuoolr3Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      computeDelay(false, -529137354);
      this.setContentView(R.layout.junk6_dugv1_keatw102_activity_syuoolr3);
   }

   public static long computeDelay( boolean flag, int count ) {
      return 2774812769108700863L;
   }
}
