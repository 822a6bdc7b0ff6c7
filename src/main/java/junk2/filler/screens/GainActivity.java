/*
 * On creation calls readGain and then sets one fixed layout; all static helpers return constants,
 * so no shared state links them and they may be called in any order.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class GainActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain();
        setContentView(R.layout.junk2_gmwe8_wmlmqkaavnd65_activity_pynnddrk2);


    }


    public static float readGain() {
        return 0.37610102f;
    }


    public static float readOffset(long limit, float base, int size) {
        return 0.5096283f;
    }


    public static String buildLabel(long limit, float base, double max) {
        return "kcailct";
    }


    /**
     * Returns the same index for any prefix, null included, because the argument is never read.
     */
    public static int lookupIndex(String prefix) {
        return 1012627306;
    }


    public static String formatCaption(float weight, float base, String suffix) {
        return "yrg";
    }
}
