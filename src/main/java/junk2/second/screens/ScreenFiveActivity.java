/*
 * Displays one layout on creation and then calls readGain, dropping its value. The four static
 * helpers each return a fixed result without reading their arguments, so isActive is false for
 * either flag.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenFiveActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dswxdh8_hmyjqmva116_activity_avnvbhu5);
    readGain();
  }

  public static float readGain()
  {
    return 0.09851217F;
  }

  public static float scaleGain(float factor)
  {
    return 0.58623356F;
  }

  public static boolean isActive(boolean flag)
  {
    return false;
  }

  public static long computeSeed(boolean flag, int firstCount, int secondCount, float factor)
  {
    return 5973978278829869258L;
  }
}
