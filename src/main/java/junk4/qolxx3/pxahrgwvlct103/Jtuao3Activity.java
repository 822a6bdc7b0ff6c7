/*
 * An Android screen that sets its layout and then calls lookupIndex, discarding the result. Its
 * static helpers read none of their parameters and keep no state; each returns a single constant.
 */
package junk4.qolxx3.pxahrgwvlct103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jtuao3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_qolxx3_pxahrgwvlct103_activity_jtuao3);
        lookupIndex(7362467395579739096L);
    }

    /**
     * The result does not depend on start or end, so it is the same whether start comes before or
     * after end.
     */
    public static long deriveStamp(String delay, float offset, long start, long end) {
        return 3611746517423314275L;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int rankScore(float step, boolean offset, boolean onOff) {
        return 1126537978;
    }

    public static int lookupIndex(long delay) {
        return -566480296;
    }
}
