/*
 * Activity that calls measureScore with fixed arguments, drops the score and inflates its layout.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MeasureScoreActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureScore(true, "dqex");
    setContentView(R.layout.junk8_cgjn7_skuwgkyhvlkul38_activity_shdcyvch5);
  }

  /**
   * Returns the same double for any flag or text, null included.
   */
  public static double measureScore(boolean flag, String text) {
    return 0.13952704964476959;
  }
}
