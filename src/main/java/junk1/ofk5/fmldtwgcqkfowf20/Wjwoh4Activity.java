/*
 * Displays one layout as an Android activity; applyResize, called first in onCreate, has an empty
 * body, so its arguments change nothing before the layout is set.
 */
package junk1.ofk5.fmldtwgcqkfowf20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wjwoh4Activity extends Activity {

    public static void applyResize(float scale, int end, double mod, boolean key) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyResize(0.95542294f, -857143462, 0.7021416780431051, true);
        setContentView(R.layout.junk1_ofk5_fmldtwgcqkfowf20_activity_wjwoh4);
    }

}
