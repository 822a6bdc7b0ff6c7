/*
 * Sets one fixed layout in onCreate and calls nothing else; the three static helpers each return a
 * literal without reading their parameters.
 */
package junk5.prc3.sykissnjhksxyk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xnqyciois3Activity extends Activity {
    /**
     * Gives false for any input, so a null text causes no exception.
     */
    public static boolean fillerBoolean(int count, long number, String text, double value) {
        return false;
    }

    public static float fillerFloat(boolean flag, boolean secondFlag, double value, boolean thirdFlag) {
        return 0.8646738f;
    }

    public static String fillerString(boolean flag, double value, float first, float second) {
        return "fmdr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk5_prc3_sykissnjhksxyk44_activity_xnqyciois3);
    }
}
