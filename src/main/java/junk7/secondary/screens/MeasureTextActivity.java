/*
 * Android screen that calls measureText, discards the fixed width it returns, and inflates its
 * layout. measureText gives the same float for any string, including an empty or null one, since
 * it never reads it.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MeasureTextActivity extends Activity {

    public static float measureText(String s) {
        return 0.68574065f;
    }

    public static double deriveRatio(int first, int second, float factor) {
        return 0.0022387719985842436;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureText("ljfx");
        setContentView(R.layout.junk7_uh1_hpqmlytgtgpah67_activity_soxyvrk1);
    }
}
