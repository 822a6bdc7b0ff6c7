/*
 * Activity that shows one fixed layout. onCreate calls buildShareMessage, which returns the same
 * string for any flags and stamp, and drops it before setting the content view.
 */
package junk3.enb7.huyoxbag21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wehuaydy4Activity extends Activity {
    public static String buildShareMessage(boolean first, boolean second, long stamp) {
        return "prtfxkea";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildShareMessage(false, true, 1733982563989283314L);
        setContentView(R.layout.junk3_enb7_huyoxbag21_activity_wehuaydy4);
    }

}
