/*
 * Displays one layout on creation and calls neither static helper; computeDiff returns a fixed int
 * for any pair of longs and isDone answers false.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenZeroActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dswxdh8_hmyjqmva116_activity_wylwmqcq0);
  }

  public static int computeDiff(long firstValue, long secondValue)
  {
    return -1436353302;
  }

  public static boolean isDone()
  {
    return false;
  }
}
