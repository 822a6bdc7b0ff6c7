/*
 * Calls updateMarker, an empty method, before inflating the layout. The remaining helpers return
 * constants and hold no state, so no marker, tile or zoom value is tracked between calls.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hfrosvv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Hfrosvv6Activity.updateMarker(false, 0.6446523666381836f);
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_hfrosvv6);
    }

    public static int selectTile(int currentIndex) {
        return 388723939;
    }
    public static int readZoomLevel() {
        return 1424881279;
    }
    /**
     * Returns the same short string for any arguments. A null valueOf is accepted because it is
     * never dereferenced.
     */
    public static String buildLabel(boolean response, String valueOf, long offset, boolean duration) {
        return "yhgcqwi";
    }
    public static void updateMarker(boolean description, float page) {

    }
}
