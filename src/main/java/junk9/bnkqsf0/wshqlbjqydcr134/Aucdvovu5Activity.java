/*
 * An Android activity that inflates its layout in onCreate and then calls readLevel. Its three
 * static helpers ignore their arguments.
 */
package junk9.bnkqsf0.wshqlbjqydcr134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Aucdvovu5Activity extends Activity {

    public static float readLevel(boolean flag) {
        return 0.1727382F;
    }

    /**
     * The min, max, factor and count are never read, so the scale is the same even when count is
     * zero.
     */
    public static float computeScale(double min, double max, float factor, int count) {
        return 0.14043802F;
    }

    /**
     * Returns one fixed string for any name, null included.
     */
    public static String encodeName(String name) {
        return "rhyoohnahg";
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bnkqsf0_wshqlbjqydcr134_activity_aucdvovu5);
        readLevel(true);
    }

}
