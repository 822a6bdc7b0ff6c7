/*
 * Activity that calls noiseLevel, ignores the result and inflates a fixed layout. The seed,
 * permission, fade and scale helpers are not called here and return constants.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class NoiseLevelActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    noiseLevel();
    setContentView(R.layout.junk8_cgjn7_skuwgkyhvlkul38_activity_yawkw8);
  }

  public static long mixSeed(long stamp, String text, int count) {
    return 2653676681610740167L;
  }

  /**
   * Always false, so no combination of flag and text is allowed.
   */
  public static boolean isAllowed(boolean flag, String text) {
    return false;
  }

  public static float fadeLevel(boolean flag, long stamp) {
    return 0.0834927f;
  }

  public static double baseScale() {
    return 0.30036464244774874;
  }

  public static double noiseLevel() {
    return 0.5346640752807681;
  }
}
