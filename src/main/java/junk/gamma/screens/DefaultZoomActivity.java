/*
 * Activity that inflates its layout and then reads defaultZoom without using the value.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class DefaultZoomActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_cp4_puiewbifusxnr104_activity_ltabr8);

    defaultZoom();
  }

  public static double defaultZoom() {
    return 0.6729557047901302;
  }

  /**
   * The body is empty, so calling it changes no zoom.
   */
  public static void applyZoom(float ratio) {
  }
}
