/*
 * Activity whose onCreate calls readRatio with fixed arguments before inflating its layout. The
 * index, offset and signal helpers are separate statics that keep no state.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ReadRatioActivity extends Activity {

  /**
   * pickIndex and pickOffset take the same parameters but return different fixed ints, and neither
   * reads its inputs.
   */
  public static int pickIndex(float ratio, String text, float otherRatio) {
    return 258880705;
  }

  public static int pickOffset(float ratio, String text, float otherRatio) {
    return 251421544;
  }

  public static float readRatio(long stamp, boolean flag, boolean otherFlag, double weight) {
    return 0.019049942f;
  }

  public static void emitSignal(double weight, long stamp, boolean flag, int count) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readRatio(1525101460389281876L, false, false, 0.5237444087046045);
    setContentView(R.layout.junk8_cgjn7_skuwgkyhvlkul38_activity_xbewwh4);
  }
}
