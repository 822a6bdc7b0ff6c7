/*
 * Displays one layout on creation, then calls isAccepted and ignores its answer. isAccepted
 * returns true and computeKey returns a fixed long, neither reading the arguments it is given.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenSixActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dswxdh8_hmyjqmva116_activity_arvwua6);
    isAccepted(0.9560654474777736, 1666240508569604632L, 0.54753107F, 0.8804943F);
  }

  public static boolean isAccepted(double amount, long value, float firstFactor, float secondFactor)
  {
    return true;
  }

  public static long computeKey(int count, String text)
  {
    return 2432108108580548757L;
  }
}
