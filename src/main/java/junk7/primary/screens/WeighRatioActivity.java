/*
 * Android screen that calls weighRatio, discards the fixed double it returns, and inflates its
 * layout. isActive returns true for any factor.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class WeighRatioActivity extends Activity {

    public static boolean isActive(float factor) {
        return true;
    }

    public static double weighRatio(String s, float first, int count, float second) {
        return 0.06333453327933514;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // weighRatio ignores the negative count argument, so it cannot affect the result.
        weighRatio("mweoydf",0.21343201f,-1720230487,0.53766704f);

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_togxuxee2);
    }
}
