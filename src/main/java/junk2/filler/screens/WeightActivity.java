/*
 * Calls weightFor and then sets one fixed layout; readTicks, matchEntry and weightFor each return
 * a constant whatever they are passed.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class WeightActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(1237923182);
        setContentView(R.layout.junk2_gmwe8_wmlmqkaavnd65_activity_hwpjvh4);


    }


    public static long readTicks(double ratio) {
        return 4531667403272176833L;
    }


    public static boolean matchEntry(String prefix, String suffix, long limit) {
        return true;
    }


    /**
     * Returns the same weight for any index, negative or very large ones included.
     */
    public static float weightFor(int index) {
        return 0.82974917f;
    }
}
