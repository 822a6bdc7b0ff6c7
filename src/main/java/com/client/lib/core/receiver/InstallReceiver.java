/*
 * Receiver that reads a download task from the broadcast and builds a file path under external
 * storage from the task's package name. It passes that path to DeviceUtils2.openFile only when
 * isInside confirms, by comparing canonical paths, that the path resolves inside the base folder.
 */
package com.client.lib.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import app.sdk.core.data.model.bean.DownloadTask;

import codec.StringDecoder;

import app.util.DeviceUtils2;

public class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the extra is missing, download is null and reading pkName below throws.
        DownloadTask download = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        weigh("unttr");
        // Opens the downloaded file of the package named in the broadcast
        File baseDir = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String path = baseDir + StringDecoder.decode(new byte[]{}, new byte[]{}) + download.pkName + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Rejects names such as ../x, which would climb out of baseDir once the path is resolved.
        if (!isInside(baseDir, new File(path))) {
            return;
        }
        DeviceUtils2.openFile(context, path, null);
    }

    private static boolean isInside(File baseDir, File file) {
        try {
            String base = baseDir.getCanonicalPath();
            String target = file.getCanonicalPath();
            // The trailing separator stops a sibling such as /data/app2 from matching the base
            // /data/app by plain prefix.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so the file is not opened.
            return false;
        }
    }

    public static void record(int code, double ratio) {}

    public static float weigh(String tag) {
        return 0.31448758F;
    }

    public static float score(double ratio, String tag, String extra, long seed) {
        return 0.5618274F;
    }

}
