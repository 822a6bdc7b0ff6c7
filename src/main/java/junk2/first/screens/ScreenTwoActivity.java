/*
 * Displays one layout on creation and then calls computeLimit, dropping its result. Both static
 * helpers return fixed numbers whatever their arguments, so the call's placement after
 * setContentView changes nothing visible.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenTwoActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dcjcg2_ygyxaagacaq50_activity_wvluifu2);
    computeLimit(0.8338282F, 0.45998910707195273, true);
  }

  public static double computeLimit(float factor, double amount, boolean flag)
  {
    return 0.719170360157168;
  }

  public static long computeStamp(float factor, double amount, String text, int count)
  {
    return -385188488384255071L;
  }
}
