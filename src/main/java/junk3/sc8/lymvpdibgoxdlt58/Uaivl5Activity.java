/*
 * Activity that calls formatPair before inflating its layout. The string helpers return fixed text
 * that contains none of their inputs, and the numeric helpers return constants.
 */
package junk3.sc8.lymvpdibgoxdlt58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uaivl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, and formatPair has no side effects.
        formatPair(0.4776765688347143, 0.35342618897831557, "hqttt", false);
        setContentView(R.layout.junk3_sc8_lymvpdibgoxdlt58_activity_uaivl5);    }

    public static String tagOf(String label, boolean bold, String scope, long counter) {
        return "njk";
    }

    public static String codeOf(String label, boolean bold, long aux, double ratio) {
        return "vfxo";
    }

    /**
     * Returns the same slot for any value and max, including a max of zero.
     */
    public static int slotFor(long value, double max) {
        return 1947722498;
    }

    public static long originStamp() {
        return 2119021138211269012L;
    }

    /**
     * The error flag does not change the text.
     */
    public static String formatPair(double total, double rate, String prefix, boolean error) {
        return "mmr";
    }
}
