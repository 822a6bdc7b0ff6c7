/*
 * Shows one screen from a fixed layout after calling renderPreview. renderPreview's body is empty,
 * so the coordinates, scale and stamp passed to it draw nothing and leave no state behind.
 */
package junk2.spbbv8.uxpdhtfdtkmgbe22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qfxbcty6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderPreview(0.9354070205061822, 0.802403385743598, 0.9276292F, -1440518474190189934L);
        setContentView(R.layout.junk2_spbbv8_uxpdhtfdtkmgbe22_activity_qfxbcty6);
    }

    public static void renderPreview(double x, double y, float scale, long stamp) {
    }
}
