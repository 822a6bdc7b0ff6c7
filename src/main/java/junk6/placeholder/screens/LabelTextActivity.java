/*
 * Calls labelText with fixed arguments before setting its layout; labelText and buildId each
 * return one constant whatever values are passed.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class LabelTextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText(true, 7647991008894188144L);
        setContentView(R.layout.junk6_gevcuk3_wgkflhm11_activity_jjujaw4);
    }

    /**
     * Neither flag nor l is read, so every call returns the same string.
     */
    public static String labelText(boolean flag, long l) {
        return "ifyovvav";
    }

    public static long buildId(double d, long l, int i) {
        return -8670419920560446027L;
    }
}
