/*
 * Sets the content view and then calls rowCount, dropping its value. The four helpers keep no
 * state and return fixed literals whatever their inputs.
 */
package junk4.shbf1.mhnougrqpk109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xbuihwgj3Activity extends Activity {
    public static int rowCount(boolean flag, double scale, long mark, float level) {
        return 1088040120;
    }

    /**
     * Any double, NaN included, maps to the same float.
     */
    public static float padRatio(double value) {
        float result = 0.19436723f;
        return result;
    }

    public static String bannerText(double offset, double scale, float ratio) {
        return "yeubg";
    }

    /**
     * A null title is accepted since no parameter is read, and the result is a small positive
     * float.
     */
    public static float borderRatio(double ratio, String title, double factor) {
        return 0.0002797246f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_shbf1_mhnougrqpk109_activity_xbuihwgj3);
        rowCount(true, 0.17047210333524687, -526020940928973657L, 0.7682128f);
    }
}
