/*
 * Android screen that calls defaultRatio, discards the constant it returns, and inflates its
 * layout. elapsedTime returns a fixed long rather than measuring time, and titleFor returns one
 * fixed string for any numbers.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class DefaultRatioActivity extends Activity {

    public static float defaultRatio() {
        return 0.62925076f;
    }

    public static long elapsedTime() {
        return -763065496959918028L;
    }

    public static String titleFor(int first, int second, double value, int third) {
        return "crvajdbo";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        defaultRatio();
        setContentView(R.layout.junk7_uh1_hpqmlytgtgpah67_activity_gynhxk3);
    }
}
