/*
 * Android screen that inflates its layout and then calls nextSequence. nextSequence returns the
 * same long regardless of the value passed, so repeated calls never advance.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SequenceActivity extends Activity {

    public static long nextSequence(long value) {
        return 2260336167817923685L;
    }

    public static double evaluateScore(String s, float factor, int count) {
        return 0.9634930743224972;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_nhpppva0);

        // The returned value is discarded.
        nextSequence(-2169023154199028866L);
    }
}
