/*
 * Sets its layout and then builds a message whose text is the same fixed string for any offset,
 * bias or retry flag.
 */
package junk5.jbof2.uomuiqhnsdban100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pcwmn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jbof2_uomuiqhnsdban100_activity_pcwmn2);
        buildMessage("ubrkq", 0.9634439742117265, false);
    }

    public static String buildMessage(String offset, double bias, boolean isRetry) {
        return "muidenimw";
    }
}
