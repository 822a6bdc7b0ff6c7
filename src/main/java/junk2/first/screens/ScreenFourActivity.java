/*
 * Displays one layout on creation, first calling buildName with literal arguments and dropping its
 * result. Each static helper ignores its parameters: the value-returning ones give a fixed result,
 * and refresh, updateStatus and reset have empty bodies.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenFourActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    buildName(-2089229213, 1117691641, 8972505796658384736L, 177635946);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dcjcg2_ygyxaagacaq50_activity_mdteicpcb4);
  }

  public static String buildName(int firstCount, int secondCount, long value, int thirdCount)
  {
    return "ahcgmgigbl";
  }

  public static void refresh()
  {
  }

  public static void updateStatus(float factor, int count, String text)
  {
  }

  public static void reset()
  {
  }

  public static float measureRatio(long value)
  {
    return 0.79884887F;
  }
}
