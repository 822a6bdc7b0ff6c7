/*
 * Displays one layout on creation and calls none of its static helpers. Each helper returns a
 * fixed value independent of its arguments, so isReady and isEnabled report true on every call.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenSevenActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dcjcg2_ygyxaagacaq50_activity_lcmjfenes7);
  }

  public static long computeOffset(int count, float factor)
  {
    return -3093781624320453640L;
  }

  public static boolean isReady()
  {
    return true;
  }

  public static long computeTotal(double firstAmount, double secondAmount, String text, int count)
  {
    return -494868073296165675L;
  }

  public static boolean isEnabled()
  {
    return true;
  }
}
