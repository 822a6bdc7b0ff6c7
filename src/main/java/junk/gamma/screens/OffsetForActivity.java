/*
 * Activity that calls offsetFor with fixed arguments before inflating its layout; labelFor and
 * spanLength are not called here.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class OffsetForActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    offsetFor(0.0009473259756178631, 3690576434992730660L);
    setContentView(R.layout.junk8_cp4_puiewbifusxnr104_activity_mvtifjvxo3);
  }

  /**
   * The result does not depend on weight or stamp.
   */
  public static long offsetFor(double weight, long stamp) {
    return 1946350252174106347L;
  }

  /**
   * Returns "ssusscmp" for any count and text.
   */
  public static String labelFor(int count, String text) {
    return "ssusscmp";
  }

  /**
   * Returns the same long for every ratio, flag and weight.
   */
  public static long spanLength(float ratio, boolean flag, double weight) {
    return 9006579706420780948L;
  }
}
