/*
 * Activity that calls describeState with fixed values, discards the text and then inflates its
 * layout.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class DescribeStateActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeState(6710488062438382923L, true, 0.08693135f, 0.11550087f);
    setContentView(R.layout.junk8_cp4_puiewbifusxnr104_activity_qsolyacf1);
  }

  /**
   * True for all four flag combinations.
   */
  public static boolean isEnabledPair(boolean flag, boolean otherFlag) {
    return true;
  }

  /**
   * Always "edfip"; none of the inputs reach the string.
   */
  public static String describeState(long stamp, boolean flag, float ratio, float otherRatio) {
    return "edfip";
  }
}
