/*
 * Activity that calls timeoutMillis with fixed arguments before inflating its layout. The premium,
 * count, cost and gain helpers are separate statics with constant results.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TimeoutMillisActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    timeoutMillis("oivpmf", 0.5467957f);
    setContentView(R.layout.junk8_cgjn7_skuwgkyhvlkul38_activity_xapgsfnmm6);
  }

  public static boolean isPremium() {
    return false;
  }

  /**
   * Returns -691499441 whatever the inputs are, so the count is negative.
   */
  public static int countItems(float ratio, long stamp, int count, float otherRatio) {
    return -691499441;
  }

  public static double estimateCost(boolean flag, float ratio, int count, float otherRatio) {
    return 0.5412699430375045;
  }

  public static double gainLevel() {
    return 0.5285738986611401;
  }

  /**
   * Returns the same long for every text and ratio.
   */
  public static long timeoutMillis(String text, float ratio) {
    return 4557034705274030375L;
  }
}
