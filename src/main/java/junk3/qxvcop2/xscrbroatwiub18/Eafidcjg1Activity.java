/*
 * Reads a speed and then inflates its layout; getSpeed returns a fixed float for either flag,
 * buildCode returns a fixed string for any input, and isOpen returns false.
 */
package junk3.qxvcop2.xscrbroatwiub18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Eafidcjg1Activity extends Activity {

    public static float getSpeed(boolean enabled) {
        return 0.72568697f;
    }

    public static String buildCode(long amount, int index, boolean enabled) {
        return "ftl";
    }

    public static boolean isOpen() {
        return false;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false or true returns the same float.
        getSpeed(false);
        setContentView(R.layout.junk3_qxvcop2_xscrbroatwiub18_activity_eafidcjg1);
    }
    

}
