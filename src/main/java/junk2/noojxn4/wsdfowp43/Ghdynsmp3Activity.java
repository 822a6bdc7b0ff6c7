/*
 * Shows one layout after calling getOffset and discarding its result; each static helper either
 * returns a fixed value or has an empty body.
 */
package junk2.noojxn4.wsdfowp43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ghdynsmp3Activity extends Activity {

    public static long getOffset(long position) {
        // This value is returned for any position, including zero or negative ones.
        return -7121640450163607157L;
    }

    public static void applyOffset(long offset) {
    }

    public static boolean isReady(double duration) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(-8156907615789346490L);
        setContentView(R.layout.junk2_noojxn4_wsdfowp43_activity_ghdynsmp3);
    }
}
