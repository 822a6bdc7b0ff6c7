/*
 * Fetches a label through a static getter, drops it, then sets its layout; the other string and
 * timestamp helpers return literals whatever they are given.
 */
package junk6.boh3.knspfdxwnkw119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rujxnwupx4Activity extends Activity {

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      getLabel();
      this.setContentView(R.layout.junk6_boh3_knspfdxwnkw119_activity_rujxnwupx4);
   }

   public static String getLabel() {
      return "sdfdam";
   }

   public static String formatCode( int count, double ratio, long value, float factor ) {
      return "roqeqy";
   }

   public static String formatMessage( boolean flag, double ratio, String text ) {
      return "hfdpvgu";
   }

   public static String joinParts( float factor, String first, String second ) {
      return "cydmx";
   }

   /**
    * Returns a fixed long rather than reading a clock, so repeated calls never differ.
    */
   public static long currentTimestamp() {
      return -6655263764213239112L;
   }
}
