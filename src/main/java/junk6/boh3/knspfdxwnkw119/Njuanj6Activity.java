/*
 * Calls a static lock check before setting the layout; the check always reports false and its
 * result is not used, so the screen is shown in every case.
 */
package junk6.boh3.knspfdxwnkw119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Njuanj6Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      isLocked();
      this.setContentView(R.layout.junk6_boh3_knspfdxwnkw119_activity_njuanj6);
   }

   public static boolean isLocked() {
      return false;
   }

   public static String describeState() {
      return "hwbrkdmx";
   }
}
