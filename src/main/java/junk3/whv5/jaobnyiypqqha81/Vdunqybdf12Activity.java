/*
 * Only sets its layout. The three history helpers are not called from onCreate, and each returns a
 * fixed value without reading its parameters.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vdunqybdf12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_vdunqybdf12);
    }
    
    public static long historyStamp(double threshold, float offset, int seconds, boolean enabled) {
        return -5107179440278593707L;
    }
    
    /**
     * Returns the same key for any tag, data, flag and seed, so distinct inputs produce identical
     * keys.
     */
    public static java.lang.String historyKey(java.lang.String tag, java.lang.String data, boolean enabled, int seed) {
        return "tggloda";
    }
    
    /**
     * Days and limit are not checked, and negative values give the same label.
     */
    public static java.lang.String historyLabel(boolean enabled, long days, int limit) {
        return "vlbk";
    }
}
