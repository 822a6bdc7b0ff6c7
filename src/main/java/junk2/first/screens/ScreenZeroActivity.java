/*
 * Displays one layout on creation after calling isValid, whose result is ignored. Every static
 * helper disregards its parameters: isValid answers false for any text, the other value-returning
 * helpers each give a fixed constant, and applyConfig has an empty body.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenZeroActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    isValid("bkj");
    setContentView(com.scan.yiliangscan.R.layout.junk2_dcjcg2_ygyxaagacaq50_activity_itoooq0);
  }

  public static int computeIndex(int firstCount, boolean flag, int secondCount)
  {
    return 245204673;
  }

  public static long computeToken(boolean firstFlag, boolean secondFlag, boolean thirdFlag)
  {
    return -3580087227692323251L;
  }

  public static String buildCode(double firstAmount, double secondAmount, boolean flag)
  {
    return "cmsdt";
  }

  public static void applyConfig(int count, String text)
  {
  }

  public static boolean isValid(String text)
  {
    return false;
  }
}
