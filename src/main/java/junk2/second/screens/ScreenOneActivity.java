/*
 * Displays one layout on creation after calling readAlpha and ignoring its value. The three
 * parameterless helpers each return one fixed value on every call.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenOneActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    readAlpha();
    setContentView(com.scan.yiliangscan.R.layout.junk2_dswxdh8_hmyjqmva116_activity_fjxhy1);
  }

  public static float readAlpha()
  {
    return 0.877913F;
  }

  public static long readDelay()
  {
    return -5986273196354024327L;
  }

  public static String readTitle()
  {
    return "aklnxktuen";
  }
}
