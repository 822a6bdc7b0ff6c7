/*
 * Displays one layout on creation after calling computeCode with literal arguments and ignoring
 * the result. Each of the three static helpers returns a fixed constant whatever inputs it is
 * given.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenOneActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    computeCode(false, 0.01088805517644309, "jhwqhi", 0.31481528F);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dcjcg2_ygyxaagacaq50_activity_ffuyr1);
  }

  public static int computeCode(boolean flag, double amount, String text, float factor)
  {
    return 1486146208;
  }

  public static float readScale()
  {
    return 0.75449437F;
  }

  public static String readLabel()
  {
    return "bvxwggeaew";
  }
}
