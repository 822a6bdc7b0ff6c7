/*
 * Shows one screen from a fixed layout after calling clearSelection. clearSelection and flushQueue
 * have empty bodies, while tagName, sortOrder and isVisible return constants for any input.
 */
package junk2.spbbv8.uxpdhtfdtkmgbe22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Untla5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearSelection();
        setContentView(R.layout.junk2_spbbv8_uxpdhtfdtkmgbe22_activity_untla5);
    }

    public static String tagName(int index) {
        return "susj";
    }

    public static void clearSelection() {
    }

    public static void flushQueue() {
    }

    /**
     * Both ascending and descending requests get -954932246.
     */
    public static int sortOrder(boolean descending) {
        return -954932246;
    }

    public static boolean isVisible(String name) {
        return true;
    }
}
