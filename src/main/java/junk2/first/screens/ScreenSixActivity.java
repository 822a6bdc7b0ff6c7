/*
 * Displays one layout on creation after calling logEvent, whose body is empty, so the call has no
 * effect on the screen.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScreenSixActivity extends Activity
{
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    logEvent("gwlaqegt", 6421702510113280286L, true);
    setContentView(com.scan.yiliangscan.R.layout.junk2_dcjcg2_ygyxaagacaq50_activity_hxocsj6);
  }

  public static void logEvent(String text, long value, boolean flag)
  {
  }
}
