/*
 * Activity that calls getWeight before inflating its layout; getWeight returns one fixed float for
 * every int, so the call leaves the screen unchanged.
 */
package junk3.wusy4.gypte127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class WeightScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getWeight(-1923800994);
        setContentView(R.layout.junk3_wusy4_gypte127_activity_evwdx12);
    }

    public static float getWeight(int value) {
        return (float)0.0016773939;
    }

}
