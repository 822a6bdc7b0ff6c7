/*
 * An Android screen that calls readLimit, ignores the negative constant it returns, and then
 * inflates its layout; no state is kept between calls.
 */
package junk4.gwrb7.xnntdxqjp92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lxyju8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimit();

        setContentView(R.layout.junk4_gwrb7_xnntdxqjp92_activity_lxyju8);
    }

    public static int readLimit() {
        return -1881602596;
    }
}
