/*
 * Presents one screen backed by a layout. Four stateless static helpers each return a fixed number
 * regardless of their arguments, and onCreate calls gainValue before setContentView without
 * keeping the result.
 */
package junk4.rt7.oeweh4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wvkmnoy2Activity extends Activity {
    public static int indexOffset(long position, float factor) {
        int result = 1049269592;
        return result;
    }

    /**
     * The returned value is negative and the same for all four flag combinations.
     */
    public static int countLimit(boolean flag, boolean okay) {
        int value = -94441290;
        return value;
    }

    public static double gainValue(double limit) {
        double result = 0.022763685799465416;
        return result;
    }

    public static double weightValue(boolean flag, double ratio, double factor) {
        double weight = 0.9038488716991121;
        return weight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainValue(0.9427211452081135);
        setContentView(R.layout.junk4_rt7_oeweh4_activity_wvkmnoy2);
    }
}
