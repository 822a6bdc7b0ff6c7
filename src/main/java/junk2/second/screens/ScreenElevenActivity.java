/*
 * Displays one layout on creation after calling computeHash with literal arguments and discarding
 * the result. None of the five static helpers reads its parameters; each returns a fixed constant,
 * so computeHash gives the same int for any factor, count, text or value passed in.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenElevenActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    computeHash(0.06745058F, 27174148, "pyfc", -4477887696682335473L);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dswxdh8_hmyjqmva116_activity_dlvbyq11);
  }

  public static int computeIndex(double amount)
  {
    return -971237238;
  }

  public static int computeHash(float factor, int count, String text, long value)
  {
    return -2013829922;
  }

  public static long computeDelay(long firstValue, boolean flag, long secondValue, long thirdValue)
  {
    return -274440792948239956L;
  }

  public static int computeBucket(int count, float factor)
  {
    return -1253053741;
  }

  public static String buildTag(String text)
  {
    return "happlvd";
  }
}
