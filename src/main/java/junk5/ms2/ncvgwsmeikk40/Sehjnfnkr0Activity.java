/*
 * Shows one screen from its layout; advanceCursor has an empty body and rawLabel returns a fixed
 * string that onCreate fetches and discards before inflating.
 */
package junk5.ms2.ncvgwsmeikk40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sehjnfnkr0Activity extends Activity {
    public static void advanceCursor(final int a, final int b) {
    }

    public static String rawLabel() {
        return "vijevsof";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rawLabel();
        setContentView(R.layout.junk5_ms2_ncvgwsmeikk40_activity_sehjnfnkr0);
    }

}
