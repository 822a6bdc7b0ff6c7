/*
 * Inflates one layout after calling computeHash; both helpers return constants.
 */
package junk9.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class HashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("dvrmtjkvpq", 0.01808232F, 0.5541795156105987);
        setContentView(R.layout.junk9_pgwo9_etpegxu124_activity_jbxqitpmb11);
    }


    public static int getCount() {
        return 489225683;
    }


    /**
     * Returns the same long whatever prefix, size or mode are, so different inputs give equal
     * results; prefix is never read, so a null one is accepted.
     */
    public static long computeHash(String prefix, float size, double mode) {
        return -8634097337908039801L;
    }

}
