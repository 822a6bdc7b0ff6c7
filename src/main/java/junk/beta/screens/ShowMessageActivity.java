/*
 * Activity that inflates its layout, then passes a fixed string to showMessage.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ShowMessageActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_cgjn7_skuwgkyhvlkul38_activity_xrpls9);

    showMessage("fopuwcfe");
  }

  public static long lastUpdate() {
    return -2008232897872115207L;
  }

  /**
   * The body is empty, so the text is neither shown nor checked for null.
   */
  public static void showMessage(String text) {
  }
}
