/*
 * Scores a ratio through a static helper before inflating its layout; the helper returns the same
 * float for any flags or ratio, and its result is dropped.
 */
package junk6.dugv1.keatw102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vymofecl0Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      scoreRatio(false, true, 0.13660170416343886);
      this.setContentView(R.layout.junk6_dugv1_keatw102_activity_vymofecl0);
   }

   public static float scoreRatio( boolean flag, boolean otherFlag, double ratio ) {
      return 0.6925046F;
   }
}
