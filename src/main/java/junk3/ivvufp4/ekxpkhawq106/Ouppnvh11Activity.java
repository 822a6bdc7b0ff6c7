/*
 * Calls mapRegion with fixed arguments and discards its long result before inflating the layout.
 * Both helpers return literals, so mapRegion gives the same value for every point, factor,
 * fallback and ratio.
 */
package junk3.ivvufp4.ekxpkhawq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ouppnvh11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapRegion(9118057077211450179L, 0.84429723f, 4075441814091433278L, 0.21733518247870975d);

        setContentView(R.layout.junk3_ivvufp4_ekxpkhawq106_activity_ouppnvh11);
    }

    public static float defaultFactor() {
        return 0.32538474F;
    }

    public static long mapRegion(long point, float factor, long fallback, double ratio) {
        return -9187692781828259526L;
    }
}
