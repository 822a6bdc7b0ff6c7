/*
 * Inflates a fixed layout on creation after calling stepScale, which returns the same float
 * whatever seed, base and mul are, so stamp never changes.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ubovi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float stamp = stepScale(6705678964305014764L, 0.18789154f, 0.9412529f);
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_ubovi4);
    }

    public static float stepScale(long seed, float base, float mul) {
        return 0.76843137f;
    }

}
