/*
 * Calls handleNotice, whose body is empty, and then inflates its layout, so the screen content
 * comes only from the layout resource.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vvawhrisa12Activity extends Activity {
    public static void handleNotice(String marker, boolean known, int limit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleNotice("pyxjnwtu", true, 1759663583);
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_vvawhrisa12);
    }
}
