/*
 * Calls a ratio helper before inflating its layout; the helper returns one float for every pair of
 * inputs, so creation only sets the layout.
 */
package junk5.jbof2.uomuiqhnsdban100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Abgwdit10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOfPair(0.5877304526029654, 0.781030865750461);
        setContentView(R.layout.junk5_jbof2_uomuiqhnsdban100_activity_abgwdit10);
    }

    public static float ratioOfPair(double first, double second) {
        return 0.5183305f;
    }
}
