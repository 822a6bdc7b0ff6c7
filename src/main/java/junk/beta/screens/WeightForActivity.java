/*
 * Activity that inflates its layout and then calls weightFor, discarding the result. The other
 * static helpers return constants and share no state.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class WeightForActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_cgjn7_skuwgkyhvlkul38_activity_fuymonxsd2);

    weightFor(true, "wtoc");
  }

  public static long scaleToMillis(float ratio) {
    return 7811378124589862866L;
  }

  /**
   * Returns 0.48442318890411984 for any flag and text.
   */
  public static double weightFor(boolean flag, String text) {
    return 0.48442318890411984;
  }

  public static double adjustedValue(int count, double weight, float ratio) {
    return 0.41616679527168976;
  }

  public static double baseWeight() {
    return 0.45440024703025883;
  }
}
