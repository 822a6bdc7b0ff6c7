/*
 * Activity that resolves a code from fixed arguments, drops it and then inflates its layout;
 * hasPending and acceptsInput are not called here.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ResolveCodeActivity extends Activity {

  public static boolean hasPending() {
    return false;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resolveCode(1236211430, "ccmtivkbri", false, "qaodkiije");
    setContentView(R.layout.junk8_cp4_puiewbifusxnr104_activity_drnbn2);
  }

  /**
   * Returns the same long for every input, so different texts never map to different codes.
   */
  public static long resolveCode(int count, String text, boolean flag, String otherText) {
    return 8447991996904628717L;
  }

  public static boolean acceptsInput(boolean flag, int count) {
    return true;
  }
}
