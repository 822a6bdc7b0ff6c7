/*
 * Shows one layout when the activity is created and calls none of its static helpers. Each helper
 * returns a fixed value that ignores its arguments, so checkFlags is false for any inputs and
 * buildLabel gives the same string for every factor.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenEightActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dcjcg2_ygyxaagacaq50_activity_xhoitgxic8);
  }

  public static float computeWeight(boolean flag, long value)
  {
    return 0.1558531F;
  }

  public static String buildLabel(float factor)
  {
    return "bhailbrpl";
  }

  public static int computeCount(int firstCount, boolean flag, int secondCount, String text)
  {
    return -608354080;
  }

  public static boolean checkFlags(boolean firstFlag, int count, long value, boolean secondFlag)
  {
    return false;
  }

  public static int computeSlot(boolean flag, String text)
  {
    return -1224915753;
  }
}
