/*
 * Calls the empty prepare method and then inflates its layout. The three text and code helpers
 * return fixed values and ignore their arguments, so none of them can fail on odd input.
 */
package junk4.shbf1.mhnougrqpk109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Svhvrk5Activity extends Activity {
    /**
     * A null message or a negative length gives the same negative code.
     */
    public static int errorCode(String message, long length) {
        int result = -366693399;
        return result;
    }

    public static String helperText(long length, boolean flag, int count) {
        return "sqsq";
    }

    public static String footerText(long length) {
        String ref = "bgofuqwfn";
        return ref;
    }

    public static void prepare() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk4_shbf1_mhnougrqpk109_activity_svhvrk5);
    }
}
