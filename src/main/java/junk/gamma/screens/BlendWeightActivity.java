/*
 * Activity that only inflates a fixed layout. Its two static helpers are not called from onCreate
 * and return constants.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BlendWeightActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_cp4_puiewbifusxnr104_activity_jjvebli10);
  }

  public static float gammaFactor(boolean flag) {
    return 0.7608823f;
  }

  /**
   * Returns the same float for every pair of ratios and stamps.
   */
  public static float blendWeight(float ratio, long stamp, float otherRatio, long otherStamp) {
    return 0.8099847f;
  }
}
