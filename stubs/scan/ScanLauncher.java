package scan;

import android.app.Activity;
import android.content.Intent;

import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.maning.mlkitscanner.scan.ui.ScanPreviewActivity;

import qrscan.ScanCallback;

/**
 * Stand-in for the ML Kit scanner library's launcher: opens the scan screen, which takes the
 * picture to read from the album (there is no camera stream on this machine) and decodes it with
 * ZXing; the outcome goes to the callback.
 */
public class ScanLauncher {

    static ScanCallback pending;

    public static void startScan(Activity activity, MNScanConfig config, ScanCallback callback) {
        pending = callback;
        Intent intent = new Intent(activity, ScanPreviewActivity.class);
        intent.putExtra("config", config);
        activity.startActivity(intent);
    }

    /** Hands the scan outcome to the callback of the last startScan, once. */
    public static void deliver(int resultCode, Intent data) {
        ScanCallback callback = pending;
        pending = null;
        if (callback != null) callback.onResult(resultCode, data);
    }
}
