/*
 * Activity that asks isSupported about a fixed count, ignores the reply and inflates its layout.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SupportCheckActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isSupported(723683469);
    setContentView(R.layout.junk8_cp4_puiewbifusxnr104_activity_kwbeikwxh5);
  }

  /**
   * True for every count, including zero and negative values.
   */
  public static boolean isSupported(int count) {
    return true;
  }

  public static long delayMillis(boolean flag, boolean otherFlag) {
    return 6755142066794548477L;
  }
}
