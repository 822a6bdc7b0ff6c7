/*
 * Calls a static notice helper before inflating its layout; that helper has an empty body, so
 * nothing appears beyond the layout itself.
 */
package junk6.boh3.knspfdxwnkw119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sqdysy2Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      showNotice("tfmxp", "dhcq", true, 0.95586586F);
      this.setContentView(R.layout.junk6_boh3_knspfdxwnkw119_activity_sqdysy2);
   }

   public static void showNotice( String title, String message, boolean flag, float factor ) {
   }

   public static int countItems() {
      return 1385396168;
   }
}
