/*
 * Activity that computes matchScore for two fixed strings, ignores it and inflates its layout.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MatchScoreActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    matchScore("lurrjg", "greqybhtxi", 0.59164083f, -1731299026);
    setContentView(R.layout.junk8_cp4_puiewbifusxnr104_activity_hcqiamtk7);
  }

  /**
   * Returns -1184368787 for any pair of strings, whether equal or not.
   */
  public static int matchScore(String text, String otherText, float ratio, int count) {
    return -1184368787;
  }


}
