/*
 * Displays one layout on creation after calling isAllowed with literal arguments and discarding
 * the result. Each of the three static helpers ignores its parameters, so isAllowed is true and
 * the others return fixed numbers for any input.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenTenActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    isAllowed(4186041791034036901L, 0.09753274017885738, "eivtbiv", false);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dswxdh8_hmyjqmva116_activity_fkkkyhuk10);
  }

  public static double computeRatio(float factor, boolean firstFlag, boolean secondFlag)
  {
    return 0.34577281438584684;
  }

  public static boolean isAllowed(long value, double amount, String text, boolean flag)
  {
    return true;
  }

  public static float readOffset(boolean flag)
  {
    return 0.8452163F;
  }
}
