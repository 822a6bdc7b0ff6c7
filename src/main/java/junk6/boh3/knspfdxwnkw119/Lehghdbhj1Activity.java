/*
 * Shows its layout on creation, then builds a label through a static helper and discards the
 * string; each helper returns a fixed value regardless of its arguments.
 */
package junk6.boh3.knspfdxwnkw119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lehghdbhj1Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      this.setContentView(R.layout.junk6_boh3_knspfdxwnkw119_activity_lehghdbhj1);
      buildLabel("brqdahuw", -683968449936694872L, 0.5101577393729122);
   }

   public static int mapStatus( boolean flag ) {
      return -491681710;
   }

   public static void logMessage( String tag, String message ) {
   }

   public static boolean isReady( float factor, String text, long value ) {
      return false;
   }

   /**
    * Ignores text, value and ratio and always returns the same literal string.
    */
   public static String buildLabel( String text, long value, double ratio ) {
      return "cdrthn";
   }

   public static boolean isEnabled() {
      return true;
   }
}
