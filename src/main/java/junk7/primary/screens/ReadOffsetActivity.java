/*
 * Android screen that reads a fixed float offset via readOffset, discards it, and inflates its
 * layout.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ReadOffsetActivity extends Activity {

    public static float readOffset() {
        return 0.1444751f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The value is not stored, so no later step sees it.
        readOffset();

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_inlgg3);
    }
}
