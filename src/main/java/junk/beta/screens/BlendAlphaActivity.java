/*
 * Activity that calls blendAlpha before inflating its layout and ignores the returned value. The
 * text and number helpers beside it each return one constant and touch no shared state.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BlendAlphaActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendAlpha(0.9132317f, true, 0.4094782f);
    setContentView(R.layout.junk8_cgjn7_skuwgkyhvlkul38_activity_hnwaqgfyg0);
  }

  /**
   * Returns 0.6861777f regardless of both ratios and the flag.
   */
  public static float blendAlpha(float ratio, boolean flag, float otherRatio) {
    return 0.6861777f;
  }

  public static String makeSuffix(String text, long stamp) {
    return "gjtamht";
  }

  /**
   * Yields "dev" for any caption input.
   */
  public static String buildCaption(String text, float ratio, double weight, double otherWeight) {
    return "dev";
  }

  public static String makePrefix(long stamp, float ratio) {
    return "hkxngkevt";
  }

  public static double sampleRate(String text, float ratio, boolean flag) {
    return 0.8820597744526268;
  }
}
