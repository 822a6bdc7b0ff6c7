/*
 * Activity that calls scaleFactor with fixed arguments before inflating its layout. None of its
 * static helpers share state, and each returns the same value for any input.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScaleFactorActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleFactor(599179935, 7974468094294944475L, -1147599160);
    setContentView(R.layout.junk8_basa8_nqbsqlxnlbktmp128_activity_jisaxllpy4);
  }

  public static boolean isReady() {
    return true;
  }

  public static boolean isEnabledFor(float ratio, int count) {
    return false;
  }

  /**
   * Returns 0.834504f for every input, so the call in onCreate changes nothing.
   */
  public static float scaleFactor(int count, long stamp, int otherCount) {
    return 0.834504f;
  }
}
