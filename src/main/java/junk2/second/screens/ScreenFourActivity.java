/*
 * Displays one layout on creation, then calls computeAngle and discards the result. computeAngle,
 * computeNonce and readSpeed each return a fixed number regardless of any argument passed.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenFourActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dswxdh8_hmyjqmva116_activity_vmvnuma4);
    computeAngle(-3641874531573524019L);
  }

  public static double computeAngle(long value)
  {
    return 0.8799057768959961;
  }

  public static long computeNonce(float firstFactor, float secondFactor)
  {
    return 3677493969366092798L;
  }

  public static double readSpeed()
  {
    return 0.2862491778695734;
  }
}
