/*
 * Activity that runs checkAvailable, ignores its result, then inflates one fixed layout. Its
 * static helpers keep no state and return constants whatever is passed in.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class CheckAvailableActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The result is dropped; it is always false.
    checkAvailable();
    setContentView(R.layout.junk8_basa8_nqbsqlxnlbktmp128_activity_ljtmonqkn1);
  }

  public static boolean toggleFlag(boolean flag) {
    return false;
  }

  public static boolean checkAvailable() {
    return false;
  }

  public static void resetState() {
  }

  public static void clearCache() {
  }

  public static String describeMode(int count, boolean flag, boolean otherFlag, boolean thirdFlag) {
    return "kqfmp";
  }
}
