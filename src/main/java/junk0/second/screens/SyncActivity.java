/*
 * Activity that calls startSync, an empty method, and then inflates its layout. notifyUser also
 * has an empty body, so no message is shown.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SyncActivity extends Activity {
    public static void notifyUser(boolean silent, String message) {
    }

    public static void startSync() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startSync();
        setContentView(R.layout.junk0_ld3_gxwccctplg105_activity_bogdcb7);
    }
}
