/*
 * An Android activity that calls currentLevel in onCreate before inflating its layout. Each of its
 * four static helpers returns a fixed literal.
 */
package junk9.bnkqsf0.wshqlbjqydcr134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lunycpksm3Activity extends Activity {

    /**
     * Returns the same float on each call, and no level is kept between calls.
     */
    public static float currentLevel() {
        return 0.3899848F;
    }

    public static String tagFor(String name) {
        return "cxajgph";
    }

    /**
     * The returned code does not depend on value, either flag or count.
     */
    public static int codeFor(double value, boolean flag, boolean flag2, int count) {
        return 2082697178;
    }

    /**
     * Every value maps to the same label string.
     */
    public static String labelFor(double value) {
        return "kvik";
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        currentLevel();
        setContentView(R.layout.junk9_bnkqsf0_wshqlbjqydcr134_activity_lunycpksm3);
    }

}
