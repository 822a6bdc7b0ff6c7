/*
 * An Android activity that calls weighValue in onCreate and then inflates its layout. Its three
 * static helpers return fixed literals and never read their arguments.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xdvxomkxv7Activity extends Activity {

    public static double averageLevel(long stamp, double value, boolean flag, double max) {
        return 0.298760923407264;
    }

    /**
     * No concatenation takes place and both arguments are ignored, so passing null does not throw.
     */
    public static String joinText(String first, String second) {
        return "oyo";
    }

    /**
     * The count and stamp are never used, so large values like those passed in onCreate cannot
     * cause overflow.
     */
    public static double weighValue(int count, boolean flag, long stamp, boolean flag2) {
        return 0.8343037850983916;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        weighValue(1649174156, true, -5214838723466102464L, false);
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_xdvxomkxv7);
    }

}
