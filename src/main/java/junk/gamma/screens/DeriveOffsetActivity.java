/*
 * Activity that calls deriveOffset before inflating its layout and drops the result. The stamp,
 * token, peak and integration helpers are separate statics that each return a constant.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class DeriveOffsetActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deriveOffset(0.35668117f, 6628605764569085061L, false);
    setContentView(R.layout.junk8_cp4_puiewbifusxnr104_activity_baqgv6);
  }

  public static long startStamp() {
    return 1823955940394134270L;
  }

  /**
   * Returns the same long no matter the ratio, stamp or flag.
   */
  public static long deriveOffset(float ratio, long stamp, boolean flag) {
    return 62560660439986799L;
  }

  public static String makeToken(int count, long stamp) {
    return "ejbatofwbn";
  }

  public static double peakValue() {
    return 0.8493597185452042;
  }

  /**
   * Does no summation; the result is fixed for any bounds, stamp or flag.
   */
  public static double integrate(double weight, double otherWeight, long stamp, boolean flag) {
    return 0.39580485434933366;
  }
}
