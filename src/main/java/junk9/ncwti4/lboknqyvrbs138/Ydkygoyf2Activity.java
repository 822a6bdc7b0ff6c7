/*
 * Activity that calls shiftValue and then shows its layout. lookupCode, readTimestamp, shiftValue
 * and pickWindow each return a constant.
 */
package junk9.ncwti4.lboknqyvrbs138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ydkygoyf2Activity extends Activity {
    public static int lookupCode(String str) {
        return 479627155;
    }

    public static long readTimestamp() {
        return 3451453064306768229L;
    }

    /**
     * Applies no bit shift; any input, such as the long passed from onCreate, yields the same
     * result.
     */
    public static long shiftValue(long value) {
        return 7654180637624293875L;
    }

    /**
     * Returns the constant even if start exceeds end or str is null.
     */
    public static long pickWindow(boolean flag, String str, int start, int end) {
        return 3463598329488822477L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        shiftValue(3181705159744638848L);
        setContentView(R.layout.junk9_ncwti4_lboknqyvrbs138_activity_ydkygoyf2);
    }
}
