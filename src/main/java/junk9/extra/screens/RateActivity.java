/*
 * Shows one screen after calling computeRate; each of the five helpers returns a fixed value and
 * reads none of its arguments, so none depends on another.
 */
package junk9.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-2815979662827424058L, 0.5456893F);
        setContentView(R.layout.junk9_pgwo9_etpegxu124_activity_qdaquytmp10);
    }


    /**
     * The value of elapsed does not affect the result.
     */
    public static long adjustOffset(long elapsed) {
        return -6199592144574343293L;
    }


    /**
     * The key is never parsed, so a null or malformed string raises nothing.
     */
    public static long parseKey(String key) {
        return 314584429521861215L;
    }


    public static long normalizeValue(long min) {
        return -2000798702893855587L;
    }


    public static float getScale() {
        return 0.0043854713F;
    }


    /**
     * Neither total nor scale enters the result, so a scale of zero causes no error.
     */
    public static double computeRate(long total, float scale) {
        return 0.5281239504246038;
    }

}
