/*
 * Activity that checks isValidValue on a fixed weight, ignores the answer and inflates its layout.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ValidValueActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isValidValue(0.24785798306104678);
    setContentView(R.layout.junk8_cgjn7_skuwgkyhvlkul38_activity_rfntauk1);
  }

  public static double computeWeight(double weight, String text, float ratio, double otherWeight) {
    return 0.9990100315787043;
  }

  /**
   * False for every weight, so no value passes.
   */
  public static boolean isValidValue(double weight) {
    return false;
  }

  /**
   * True for every combination of inputs.
   */
  public static boolean canProceed(float ratio, double weight, boolean flag, int count) {
    return true;
  }
}
