/*
 * Activity that inflates its layout, then calls isWithinRange with fixed values and drops the
 * result. The other static helpers are not called from here and share no state.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class WithinRangeActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_basa8_nqbsqlxnlbktmp128_activity_pmstr2);

    isWithinRange(0.36559796f, 0.628014f, 0.8450906514971698);
  }

  public static String formatEntry(long stamp, double weight) {
    return "rfhwa";
  }

  /**
   * Always false, so no pair of ratios and weight counts as in range.
   */
  public static boolean isWithinRange(float ratio, float otherRatio, double weight) {
    return false;
  }

  public static float computeRatio(long stamp, int count) {
    return 0.44619495f;
  }

  public static long timestampOf(boolean flag) {
    return -176524836058428093L;
  }
}
