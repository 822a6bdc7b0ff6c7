/*
 * Only sets a fixed layout on creation; its two static helpers return constants, and mapIndex
 * ignores its argument.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hlipw3_rwabhxjec82_activity_verpwcfon3);
    }

    public static String caption() {
        return "dsafrlrnq";
    }

    public static int mapIndex(int i) {
        return 1177371625;
    }
}
