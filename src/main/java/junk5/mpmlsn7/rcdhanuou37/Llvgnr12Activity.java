/*
 * Inflates one layout in onCreate; isEnabledFor and matchFlags both return true for any arguments,
 * null strings included, since neither reads them.
 */
package junk5.mpmlsn7.rcdhanuou37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Llvgnr12Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored, and it is true regardless of the tag.
        isEnabledFor("cjidgu");
        setContentView(R.layout.junk5_mpmlsn7_rcdhanuou37_activity_llvgnr12);
    }

    public static boolean isEnabledFor(final String tag) {
        return true;
    }

    public static boolean matchFlags(final int kind, final boolean enabled, final String tag) {
        return true;
    }

}
