/*
 * Activity that inflates its layout and then calls shouldRetry with fixed values, dropping the
 * answer.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ShouldRetryActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_basa8_nqbsqlxnlbktmp128_activity_sxyds0);

    shouldRetry(0.9020397975007628, false);
  }

  /**
   * Always true, whatever weight or flag is given.
   */
  public static boolean shouldRetry(double weight, boolean flag) {
    return true;
  }
}
