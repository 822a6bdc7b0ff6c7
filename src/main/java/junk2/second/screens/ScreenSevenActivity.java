/*
 * Displays one layout on creation after calling computeSum, whose result is dropped. computeSum
 * and formatText ignore their arguments, returning a fixed int and a fixed string.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenSevenActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    computeSum(738667254, 1456212421);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dswxdh8_hmyjqmva116_activity_amhxcaji7);
  }

  public static String formatText(String text)
  {
    return "nsswhqm";
  }

  public static int computeSum(int firstCount, int secondCount)
  {
    return -355079851;
  }
}
