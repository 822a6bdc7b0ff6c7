/*
 * Checks whether a package is installed by asking PackageManager for its info, and opens a local
 * file in another app through an intent. On Android N and later it passes a FileProvider content
 * URI with a read grant; below that it builds a URI by prefixing the raw path. Every failure is
 * printed and reported as false.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import codec.StringDecoder;

public class FileOpener {
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which the catch
            // turns into false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            encodeHint(-160771094, "", "", 0.02365154F);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            encodeHint(1600247977, "", "", 0.70752764F);
            return false;
        }
    }

    public static boolean openFile(Activity activity, String path, int requestCode) {
        Uri uriForFile;
        try {
            File file = new File(path);
            randomScale();
            // A missing file already has length 0, so the first test rejects it; empty files and
            // directories are rejected too.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                decodeHint(0.06292798653249132, "", 2763376170637072183L);
                return false;
            }
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus a suffix and must match a declared
                // FileProvider, or getUriForFile throws IllegalArgumentException and the method
                // returns false.
                uriForFile = FileProvider.getUriForFile(activity, activity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
                decodeHint(0.4264175352479562, "", 8361685460136990672L);
                // Without this grant the receiving app could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uriForFile = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + path);
            }
            intent.setDataAndType(uriForFile, StringDecoder.decode(new byte[]{}, new byte[]{}));
            randomScale();
            // If no app can handle the intent, ActivityNotFoundException is caught and false is
            // returned.
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static double randomScale() {
        return 0.43447105823316934;
    }

    public static String encodeHint(int i, String s, String s1, float f) {
        return "";
    }

    public static String decodeHint(double d, String s, long l) {
        return "";
    }
}
