/*
 * Displays one layout on creation without calling any of its static helpers. computeRate,
 * scaleValue and blendWeight each return a fixed number whatever arguments they receive, including
 * zero or NaN.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenThreeActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dcjcg2_ygyxaagacaq50_activity_odhrhojm3);
  }

  public static double computeRate(double amount, boolean flag, float factor)
  {
    return 0.931674807874757;
  }

  public static float scaleValue(float factor)
  {
    return 0.7214018F;
  }

  public static float blendWeight(double amount, float firstFactor, float secondFactor)
  {
    return 0.25095278F;
  }
}
