/*
 * Builds a caption through buildCaption, does not keep the returned string, and then inflates the
 * layout. Each helper gives a fixed value whatever its arguments.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ngpylth0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ngpylth0Activity.buildCaption(-6278553367207669942L, 0.4269481929823138, 0.6376496f);
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_ngpylth0);
    }

    /**
     * The two int parameters and the boolean are not read, so every call yields the same float.
     */
    public static float readOpacity(int currentPage, boolean startTime, int startTime1) {
        return 0.8404299616813660f;
    }
    public static String buildCaption(long startTime, double porIndex, float fontSize) {
        return "tiuptwla";
    }
    public static float readScore(boolean startTime) {
        return 0.4792221784591675f;
    }
}
