/*
 * Displays one layout on creation after calling computeMark, which returns a fixed long whatever
 * count, flag or factor it receives; the result is dropped.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenTwoActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    computeMark(-1276708351, true, 0.10558307F);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dswxdh8_hmyjqmva116_activity_eqteaovx2);
  }

  public static long computeMark(int count, boolean flag, float factor)
  {
    return -5292580547769932631L;
  }
}
