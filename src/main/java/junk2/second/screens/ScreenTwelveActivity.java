/*
 * Displays one layout on creation after calling computeScore and discarding its value. All four
 * static helpers ignore their parameters: computeScore and buildSuffix return fixed values, while
 * isPositive and isVisible report true even for a zero count or null text.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenTwelveActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    computeScore(5359060891010447683L, 0.6507304414769635, 0.4810831F);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dswxdh8_hmyjqmva116_activity_oppeks12);
  }

  public static float computeScore(long value, double amount, float factor)
  {
    return 0.044320464F;
  }

  public static String buildSuffix(String text, float factor)
  {
    return "vtywcajjtw";
  }

  public static boolean isPositive(int count)
  {
    return true;
  }

  public static boolean isVisible(long value, String text)
  {
    return true;
  }
}
