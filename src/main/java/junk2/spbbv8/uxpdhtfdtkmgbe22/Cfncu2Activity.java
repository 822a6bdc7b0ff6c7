/*
 * Shows one screen from a fixed layout. onCreate calls the empty initLayout first, and pageCount
 * and formatHeader return constants (pageCount a negative one) regardless of input.
 */
package junk2.spbbv8.uxpdhtfdtkmgbe22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cfncu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        setContentView(R.layout.junk2_spbbv8_uxpdhtfdtkmgbe22_activity_cfncu2);
    }

    public static int pageCount() {
        return -1069700578;
    }

    public static void initLayout() {
    }

    public static String formatHeader(int column, long stamp) {
        return "klcv";
    }
}
