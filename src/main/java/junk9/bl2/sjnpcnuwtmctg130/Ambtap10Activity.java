/*
 * An Android activity whose onCreate restores base state, inflates its layout and then calls
 * applyOffset. Each of its four static helpers ignores its arguments and either returns a fixed
 * value or does nothing.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ambtap10Activity extends Activity {

    /**
     * Returns the same constant for every input, NaN included.
     */
    public static double scaleValue(double value) {
        return 0.2010625671375521;
    }

    public static String formatLabel(String text, long stamp, float factor) {
        return "iqxwrjcsxm";
    }

    public static void applyOffset(int count, float factor) {
        
    }

    public static boolean isReady() {
        return true;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        // Activity subclasses must call super.onCreate, or the framework throws, so it runs before
        // the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_ambtap10);
        applyOffset(-608408606, 0.34068096F);
    }

}
