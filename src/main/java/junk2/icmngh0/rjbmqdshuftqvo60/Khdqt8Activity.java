/*
 * Activity that runs countItems in onCreate before setContentView and discards the result; all
 * helpers are static and keep no state.
 */
package junk2.icmngh0.rjbmqdshuftqvo60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Khdqt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.13026488f, -3754923331858217585L);
        setContentView(R.layout.junk2_icmngh0_rjbmqdshuftqvo60_activity_khdqt8);
    }

    /**
     * Neither argument is read; the label returned is the same literal on every call.
     */
    public static String buildLabel(long id, double value) {
        return "yudnri";
    }

    public static void refresh() {

    }

    public static int countItems(float factor, long value) {
        return -1467859477;
    }
}
