/*
 * Asks for a weight by index before setting its layout; the weight is one float for every index,
 * the pending check is always false and the threshold update does nothing.
 */
package junk5.jbof2.uomuiqhnsdban100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qrfsgy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightAt(1541133903);
        setContentView(R.layout.junk5_jbof2_uomuiqhnsdban100_activity_qrfsgy1);
    }

    public static boolean isPending() {
        return false;
    }

    public static float weightAt(int index) {
        return 0.9266282f;
    }

    public static void updateThreshold(float threshold) {
        // no-op
    }
}
