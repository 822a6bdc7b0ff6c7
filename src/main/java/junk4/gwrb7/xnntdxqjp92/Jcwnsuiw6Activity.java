/*
 * An Android screen that calls fetchTimestamp, ignores the result, and then sets its layout.
 */
package junk4.gwrb7.xnntdxqjp92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jcwnsuiw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchTimestamp();

        setContentView(R.layout.junk4_gwrb7_xnntdxqjp92_activity_jcwnsuiw6);
    }

    /**
     * Returns a fixed long and reads no clock, so repeated calls give the same value.
     */
    public static long fetchTimestamp() {
        return 6410095919303021588L;
    }

}
