/*
 * Android screen that calls prepare, which returns immediately, and then inflates its layout.
 * ratio returns one fixed float for any input.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PrepareActivity extends Activity {

    public static void prepare() {
        return;
    }

    public static float ratio(double value) {
        return 0.45895767f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // prepare has no effect, so the screen's state depends only on the layout inflation below.
        prepare();

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_adrrgnt7);
    }
}
