/*
 * Sets one layout after calling computeRatio and dropping its result; computeRatio and getPriority
 * each return a constant and read none of their arguments.
 */
package junk2.noojxn4.wsdfowp43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Udxsrboi6Activity extends Activity {

    public static double computeRatio(int viewCount, long skipClick, double close) {
        return 0.9379715071432468d;
    }

    public static int getPriority(long duration, double ratio, long clickCount, int viewCount) {
        // The constant is negative and is returned for any input.
        return -587734585;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(209237649, 5889807136280667244L, 0.4477796800700844d);
        setContentView(R.layout.junk2_noojxn4_wsdfowp43_activity_udxsrboi6);
    }
}
