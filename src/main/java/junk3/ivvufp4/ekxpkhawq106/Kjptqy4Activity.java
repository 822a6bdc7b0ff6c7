/*
 * Calls nextSeed and then inflates the activity's layout. The helpers hold no shared state, so
 * nextSeed yields the same long on every call.
 */
package junk3.ivvufp4.ekxpkhawq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kjptqy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextSeed();

        setContentView(R.layout.junk3_ivvufp4_ekxpkhawq106_activity_kjptqy4);
    }

    public static int rangeCode(double start, double end, long stamp) {
        return -670677940;
    }

    public static long nextSeed() {
        return -5826727280917752556L;
    }

    public static int stateCode(boolean enabled, int count) {
        return 928914334;
    }

    /**
     * Has an empty body, so any window bounds or ratio passed here change nothing.
     */
    public static void applyWindow(long start, int count, long end, double ratio) {}

    public static int flagCode(boolean first, boolean second) {
        return -970095743;
    }
}
