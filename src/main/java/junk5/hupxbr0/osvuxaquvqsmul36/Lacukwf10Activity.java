/*
 * Creates a screen that shows a fixed layout. The onCreate method calls only the framework
 * methods, and getVersionNumber is a static helper that returns a constant.
 */
package junk5.hupxbr0.osvuxaquvqsmul36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lacukwf10Activity extends Activity {

    /**
     * Takes no input, so each call returns the same double.
     */
    public static double getVersionNumber() {
        return 0.5551289413699361d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hupxbr0_osvuxaquvqsmul36_activity_lacukwf10);
    }

}
