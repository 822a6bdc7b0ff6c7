/*
 * Activity that only inflates a fixed layout; onCreate never calls tagText.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TagTextActivity extends Activity {

  /**
   * Returns "dpqs" for any arguments, null included, since none of them are read.
   */
  public static String tagText(String text, String otherText, long stamp) {
      return "dpqs";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_basa8_nqbsqlxnlbktmp128_activity_bwrlnhlf3);
  }
}
