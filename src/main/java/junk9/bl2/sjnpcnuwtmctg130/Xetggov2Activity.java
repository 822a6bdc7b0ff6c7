/*
 * An Android activity that calls formatCode in onCreate before inflating its layout. Both of its
 * static helpers return constants.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xetggov2Activity extends Activity {

    /**
     * Returns one int for all inputs, so mergeCodes(a, b, f) always equals mergeCodes(b, a, !f).
     */
    public static int mergeCodes(int first, int second, boolean flag) {
        return 1856305555;
    }

    /**
     * The value, factor, count and max are all ignored, and the result is the same string for
     * every call.
     */
    public static String formatCode(float value, float factor, int count, float max) {
        return "rbgojw";
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        formatCode(0.9165617F, 0.22106808F, 350915628, 0.81851256F);
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_xetggov2);
    }

}
