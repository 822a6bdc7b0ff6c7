/*
 * Displays one layout on creation after calling buildKey, which ignores its four arguments and
 * returns the same fixed string every time; the result is not kept.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenNineActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    buildKey(0.6099859267812323, -232523289248894587L, 0.8615721785293773, true);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dswxdh8_hmyjqmva116_activity_jmrwylnlj9);
  }

  public static String buildKey(double firstAmount, long value, double secondAmount, boolean flag)
  {
    return "vyeqpbd";
  }
}
