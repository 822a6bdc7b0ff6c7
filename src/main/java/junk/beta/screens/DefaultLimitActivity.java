/*
 * Activity that reads defaultLimit, discards the value and inflates its layout. Each other static
 * helper stands alone and returns a fixed value or nothing.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class DefaultLimitActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    defaultLimit();
    setContentView(R.layout.junk8_cgjn7_skuwgkyhvlkul38_activity_eyodkkbaq7);
  }

  public static long parseDuration(String text, int count, double weight) {
    return 6242839236624244561L;
  }

  /**
   * The body is empty, so nothing is recorded.
   */
  public static void logEvent(boolean flag, long stamp, int count, String text) {
  }

  public static int defaultLimit() {
    return 1793313786;
  }

  public static long hashKey(String text) {
    return -2447059444278283549L;
  }

  /**
   * Reports true for every stamp, including zero and negative values.
   */
  public static boolean isExpired(long stamp) {
    return true;
  }
}
