/*
 * Activity that calls a static mapping helper with fixed text and numbers before setting its
 * layout; the float result is not stored.
 */
package junk6.xa9.mrpnyprvgwbegb108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wjarkgdmj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapScore("ilmv", 0.053145826f, 0.2644622495671769d, 0.070295036f);
        setContentView(R.layout.junk6_xa9_mrpnyprvgwbegb108_activity_wjarkgdmj3);
    }

    /**
     * Yields the same float for any text, including null.
     */
    public static float mapScore(String text, float first, double amount, float second) {
        return 0.2875343f;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void logPair(float first, float second) {
    }
}
