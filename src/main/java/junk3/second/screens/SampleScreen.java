/*
 * Activity whose onCreate only inflates its layout; its static helpers keep no state, and each
 * either returns a constant or does nothing.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SampleScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_jfqqle5);
    }

    /**
     * Returns a fixed double whatever texts or count are passed.
     */
    public static double getWidth(String text, String otherText, int count) {
        return 0.9140128167747635;
    }

    public static long getSize(String text, boolean flag) {
        return (long)7901056109727559953L;
    }

    public static void recordSample(String text, double value, boolean flag, long time) {
		
    }

}
