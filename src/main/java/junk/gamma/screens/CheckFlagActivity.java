/*
 * Activity that calls checkFlag with fixed arguments, ignores the answer, then inflates its
 * layout.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class CheckFlagActivity extends Activity {


  /**
   * Always true, even for a false flag or null text.
   */
  public static boolean checkFlag(boolean flag, double weight, String text) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkFlag(false, 0.5534196060872745, "nrfdiu");
    setContentView(R.layout.junk8_cp4_puiewbifusxnr104_activity_pbauvxoi9);
  }

  /**
   * Returns a fixed result for any input.
   */
  public static double scaleValue(boolean flag, long stamp) {
    return 0.028545778435854707;
  }
}
