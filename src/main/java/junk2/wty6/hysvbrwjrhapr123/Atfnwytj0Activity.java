/*
 * Activity that shows one layout in onCreate; its static helpers ignore their arguments and each
 * returns a fixed literal.
 */
package junk2.wty6.hysvbrwjrhapr123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Atfnwytj0Activity extends Activity {
    public static long getTimestamp(boolean isActive) {
        return 3087184048726380443L;
    }

    public static String getLabel(int index, String label) {
        return "ujviexrnbm";
    }

    @Override public void onCreate(Bundle b) {
        // Android requires super.onCreate to run before the layout is set, and throws if an
        // Activity skips it.
        super.onCreate(b);
        // The returned literal is discarded, so this call does not affect the layout set next.
        getTimestamp(false);
        setContentView(R.layout.junk2_wty6_hysvbrwjrhapr123_activity_atfnwytj0);
    }

}
