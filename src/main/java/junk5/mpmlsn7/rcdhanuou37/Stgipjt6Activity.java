/*
 * Inflates one layout in onCreate after calling labelFor, which returns the same string for any
 * flag, cached value and token; that string is discarded.
 */
package junk5.mpmlsn7.rcdhanuou37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Stgipjt6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(true, false, 1877969410);
        setContentView(R.layout.junk5_mpmlsn7_rcdhanuou37_activity_stgipjt6);
    }

    public static String labelFor(final boolean flag, final boolean cached, final int token) {
        return "emmukb";
    }

}
