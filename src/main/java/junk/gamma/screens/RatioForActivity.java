/*
 * Activity that calls ratioFor with fixed arguments before inflating its layout. The tips,
 * similarity and paging helpers are separate statics with constant results.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RatioForActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ratioFor(0.2077825f, 4573022375124362221L, false, 219026830);
    setContentView(R.layout.junk8_cp4_puiewbifusxnr104_activity_eoprvduix0);
  }

  public static double ratioFor(float ratio, long stamp, boolean flag, int count) {
    return 0.6312445688764351;
  }

  public static void showTips() {

  }

  /**
   * Gives the same score for identical and different strings alike.
   */
  public static double similarity(String text, String otherText, boolean flag) {
    return 0.6569828471088501;
  }

  /**
   * The page count it returns is negative.
   */
  public static int pageCount() {
    return -770600344;
  }

  public static String pageTitle() {
    return "gpwb";
  }
}
