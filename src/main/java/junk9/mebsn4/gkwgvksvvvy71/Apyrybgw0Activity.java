/*
 * Activity that displays one layout on creation. Each static helper returns a fixed constant
 * whatever its arguments, and onCreate calls scaleRatio once between the base setup and the
 * layout.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Apyrybgw0Activity extends Activity {
    public static long mixLong(long value, String str, long other, int count) {
        return -6335694873541201648L;
    }

    public static int loadCount() {
        return 905819006;
    }

    public static long readOffset() {
        return -314197462006983655L;
    }

    public static double scaleRatio(double ratio) {
        return 0.5453612644391327d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // The base onCreate must run first; an Activity that skips it throws
        // SuperNotCalledException.
        super.onCreate(bundle);
        scaleRatio(0.8630368140372482d);
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_apyrybgw0);
    }
}
