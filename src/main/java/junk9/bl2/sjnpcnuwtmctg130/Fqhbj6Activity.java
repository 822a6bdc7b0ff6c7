/*
 * An Android activity that calls buildTag on creation and then inflates its layout. Each of the
 * four static helpers ignores its parameters and either returns a fixed literal or does nothing.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fqhbj6Activity extends Activity {

    /**
     * Yields the same string for any factor, so its result cannot tell inputs apart.
     */
    public static String buildTag(float factor) {
        return "uoxmwtqrjt";
    }

    public static void logEvent(String name, String tag, long stamp, String detail) {
        
    }

    public static float computeRatio(long stamp, float factor) {
        return 0.25078636F;
    }

    public static int mixSeed(float a, float b, float c, long stamp) {
        return 2145516397;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        // Calling super.onCreate first is required by Activity, and skipping it makes the
        // framework throw.
        super.onCreate(savedInstanceState);
        buildTag(0.5458068F);
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_fqhbj6);
    }

}
