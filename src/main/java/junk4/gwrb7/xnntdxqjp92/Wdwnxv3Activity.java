/*
 * An Android screen that calls loadFooter, drops the string it returns, and then sets its layout.
 * The three static helpers build no text from their arguments; each returns its own fixed string,
 * even when typeface is null.
 */
package junk4.gwrb7.xnntdxqjp92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wdwnxv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadFooter();

        setContentView(R.layout.junk4_gwrb7_xnntdxqjp92_activity_wdwnxv3);
    }

    public static String renderHeader(float level, int color, double delay, String typeface) {
        return "ivxxscf";
    }

    public static String buildMessage(int amount, long speed) {
        return "itvuqof";
    }

    public static String loadFooter() {
        return "qlu";
    }
}
