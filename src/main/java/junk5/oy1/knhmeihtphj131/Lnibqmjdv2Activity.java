/*
 * Calls a constant-returning static method during onCreate, drops its result and sets one fixed
 * layout as the content view.
 */
package junk5.oy1.knhmeihtphj131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lnibqmjdv2Activity extends Activity {
    /**
     * Ignores both arguments and always returns false.
     */
    public static boolean fillerBoolean(long value, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerInt();
        this.setContentView(R.layout.junk5_oy1_knhmeihtphj131_activity_lnibqmjdv2);
    }

    public static int fillerInt() {
        return 580547553;
    }
}
