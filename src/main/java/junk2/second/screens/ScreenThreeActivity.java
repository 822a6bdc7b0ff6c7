/*
 * Displays one layout on creation after calling readAmount, whose value is dropped. The four
 * static helpers return fixed results without consulting their arguments, and isOpen reports true
 * on every call.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenThreeActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    readAmount(true);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dswxdh8_hmyjqmva116_activity_psihij3);
  }

  public static float readAmount(boolean flag)
  {
    return 0.10655373F;
  }

  public static boolean isOpen()
  {
    return true;
  }

  public static float computeRadius(long value, int count, double amount, float factor)
  {
    return 0.9776452F;
  }

  public static int computeLevel(int count, double amount, boolean flag)
  {
    return 842598871;
  }
}
