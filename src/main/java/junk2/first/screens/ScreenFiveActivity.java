/*
 * Shows one layout on creation after calling readRatio, whose result is discarded. The static
 * helpers return fixed values regardless of input, and prepare does nothing.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenFiveActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    readRatio();
    setContentView(com.scan.yiliangscan.R.layout.junk2_dcjcg2_ygyxaagacaq50_activity_ucuvmmgks5);
  }

  public static float computeFactor(boolean flag, double amount, float factor)
  {
    return 0.35068864F;
  }

  public static double readRatio()
  {
    return 0.3307356358442306;
  }

  public static void prepare()
  {
  }
}
