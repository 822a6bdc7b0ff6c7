/*
 * Sets one layout after passing fixed flags and strings to showMessage, whose body is empty; the
 * other helpers return constants regardless of input.
 */
package junk2.noojxn4.wsdfowp43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kowmmsnl0Activity extends Activity {

    public static long getTimeout(boolean x, long y) {
        return 5547825400491822624L;
    }

    public static void showMessage(boolean success, java.lang.String message, boolean code, java.lang.String errorMessage) {
    }

    public static String getCaption(double duration) {
        return "igoq";
    }

    public static String getHint() {
        return "lvj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both boolean arguments are false and the strings are literals; because showMessage has
        // no body, nothing is shown or stored.
        showMessage(false, "ifkoi", false, "rduievqa");
        setContentView(R.layout.junk2_noojxn4_wsdfowp43_activity_kowmmsnl0);
    }
}
