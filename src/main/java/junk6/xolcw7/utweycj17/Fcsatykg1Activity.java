/*
 * Activity that calls a static gain helper with true before setting its layout. The five static
 * methods either return literals or do nothing, independent of their parameters, and share no
 * state.
 */
package junk6.xolcw7.utweycj17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fcsatykg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(true);
        setContentView(R.layout.junk6_xolcw7_utweycj17_activity_fcsatykg1);
    }

    public static void flushBuffer() {
    }

    public static double toRatio(long seed) {
        return 0.6616548138501201d;
    }

    public static long readOffset() {
        return -3120103581501391510L;
    }

    /**
     * Returns the same double for either flag.
     */
    public static double gainFor(boolean flag) {
        return 0.7597218576677185d;
    }

    /**
     * False for every count, zero and negatives included.
     */
    public static boolean isReady(int count) {
        return false;
    }
}
