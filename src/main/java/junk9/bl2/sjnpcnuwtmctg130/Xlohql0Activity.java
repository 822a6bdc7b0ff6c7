/*
 * An Android activity that calls hashInputs in onCreate before inflating its layout. Both of its
 * helpers return fixed values.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xlohql0Activity extends Activity {

    /**
     * Every combination of arguments produces the same int, so the result carries nothing from the
     * inputs.
     */
    public static int hashInputs(boolean flag, double value, float factor, long stamp) {
        return 2080680897;
    }

    /**
     * The returned long is fixed and does not depend on count or value.
     */
    public static long deriveStamp(int count, double value) {
        return -7028289956452888197L;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        hashInputs(true, 0.20239652938496477, 0.8831587F, -679560925159670505L);
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_xlohql0);
    }

}
