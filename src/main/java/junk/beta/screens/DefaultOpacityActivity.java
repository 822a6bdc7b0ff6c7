/*
 * Activity that calls defaultOpacity, discards the result, then inflates its layout. The helpers
 * keep no state between calls.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class DefaultOpacityActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    defaultOpacity();
    setContentView(R.layout.junk8_cgjn7_skuwgkyhvlkul38_activity_omdle3);
  }

  public static float calcOffset(boolean flag, long stamp, int count, float ratio) {
    return 0.7373698f;
  }

  /**
   * The body is empty, so the ratio and flag have no effect.
   */
  public static void applyHint(float ratio, boolean flag) {
  }

  public static float defaultOpacity() {
    return 0.6918994f;
  }
}
