/*
 * Shows one screen from a fixed layout. onCreate first calls prepareBuffers, whose body is empty,
 * and readDensity returns 0.38840657F for either argument.
 */
package junk2.sgf4.nibopitlwyqc8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hmtuyghhr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareBuffers();
        setContentView(R.layout.junk2_sgf4_nibopitlwyqc8_activity_hmtuyghhr3);
    }

    public static float readDensity(boolean dense) {
        return 0.38840657F;
    }

    public static void prepareBuffers() {
    }
}
