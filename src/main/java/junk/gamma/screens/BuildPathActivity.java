/*
 * Activity that inflates its layout and then builds a path from fixed arguments, dropping the
 * string.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BuildPathActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_cp4_puiewbifusxnr104_activity_gvoruw4);

    buildPath(-855262724573312397L, 744054688781875023L, true, 0.15968692f);
  }

  public static long sizeInBytes(long stamp) {
    return -4866550714517942801L;
  }

  /**
   * Returns "ilungye" whatever stamps, flag or ratio are given; none of the inputs appear in the
   * path.
   */
  public static String buildPath(long stamp, long otherStamp, boolean flag, float ratio) {
    return "ilungye";
  }
}
