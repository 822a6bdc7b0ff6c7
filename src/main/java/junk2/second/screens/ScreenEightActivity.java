/*
 * Displays one layout on creation after calling computeInterval and ignoring what it returns. The
 * static helpers read none of their arguments: isMatch answers false, computeInterval returns a
 * fixed long, and applySettings does nothing.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenEightActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    computeInterval(109373227, 3931170193214191421L);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dswxdh8_hmyjqmva116_activity_kjfydt8);
  }

  public static void applySettings(float firstFactor, double amount, String text, float secondFactor)
  {
  }

  public static boolean isMatch(double firstAmount, String text, double secondAmount)
  {
    return false;
  }

  public static long computeInterval(int count, long value)
  {
    return 1467471571813869360L;
  }
}
