/*
 * Displays a single layout on creation; the static checks return true for any input and
 * applyOffset does nothing, so their calls never affect the screen.
 */
package junk5.klh8.qfjdqvyqkb32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Itmgyrvy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkThreshold yields true whatever ratio and base are passed.
        checkThreshold(0.12710233158784157, 0.47232282f);
        setContentView(R.layout.junk5_klh8_qfjdqvyqkb32_activity_itmgyrvy7);
    }

    public static void applyOffset(float seed) {}

    public static boolean isValidCode(String seed) {
        return true;
    }

    public static boolean checkThreshold(double ratio, float base) {
        return true;
    }
}
