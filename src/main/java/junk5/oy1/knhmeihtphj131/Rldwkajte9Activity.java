/*
 * Calls a static method returning a fixed int, drops the value and inflates one layout during
 * onCreate.
 */
package junk5.oy1.knhmeihtphj131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rldwkajte9Activity extends Activity {
    /**
     * Both longs are ignored; the result is the same literal string on each call.
     */
    public static String fillerString(long first, long second) {
        return "droegs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerInt();
        this.setContentView(R.layout.junk5_oy1_knhmeihtphj131_activity_rldwkajte9);
    }

    public static int fillerInt() {
        return 1276435629;
    }
}
