/*
 * An Android activity that inflates its layout in onCreate and then calls sampleValue. Its five
 * static helpers share no state, and each either returns a fixed literal or has an empty body.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kjgvihai1Activity extends Activity {

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns one constant for any value, max or name, and a null name causes no error because no
     * parameter is dereferenced.
     */
    public static double sampleValue(double value, float factor, double max, String name) {
        return 0.5288472850402967;
    }

    public static float fetchRate(boolean flag, float factor, String name) {
        return 0.15677994F;
    }

    /**
     * The body is empty, so calling it with any arguments has no effect.
     */
    public static void updateState(float factor, boolean flag, int count, float value) {
        
    }

    public static void resetCounter(int count) {
        
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_kjgvihai1);
        sampleValue(0.8579788373388673, 0.6939239F, 0.0668172156689012, "eonuqjc");
    }

}
