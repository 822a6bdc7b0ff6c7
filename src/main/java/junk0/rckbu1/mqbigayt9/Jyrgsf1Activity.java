/*
 * Sets a fixed layout on creation without calling any helper. The static helpers either do nothing
 * or return one constant, and two of them take no arguments at all.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jyrgsf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_jyrgsf1);
    }

    /**
     * With an empty body, passing true or false changes nothing.
     */
    public static void setDirty(boolean value) {
    }

    public static float rowHeight(boolean small, int requestCode, int count, String spec) {
        return 0.3675968f;
    }

    public static long entryStamp(int a, double b, String c) {
        return 4680101043191953834L;
    }

    public static String emptyLabel() {
        return "uixnn";
    }

    public static String headerTitle() {
        return "qlbcdgydf";
    }

}
