/*
 * Shows one screen from a fixed layout, with onCreate calling buildCaption only after
 * setContentView. The helpers each return a constant without touching their arguments.
 */
package junk2.spbbv8.uxpdhtfdtkmgbe22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Eokuuo8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_spbbv8_uxpdhtfdtkmgbe22_activity_eokuuo8);
        // The caption string is not applied to any view, so this call leaves the already inflated
        // screen as it is.
        buildCaption("wctcu", 857781466, false);
    }

    public static String buildCaption(String text, int code, boolean flag) {
        return "anwdddhl";
    }

    public static long hashKey(double weight, String text) {
        return 2909155547530616726L;
    }

    public static int compareLabels(String first, String second, boolean ignoreCase) {
        return 473847730;
    }
}
