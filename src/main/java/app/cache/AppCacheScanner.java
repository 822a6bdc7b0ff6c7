/*
 * Scans installed apps for removable files and reports their sizes through a ScanListener. run
 * executes two phases in order on the caller's thread. First, scanInstalledApps fills
 * junkByPackage from the path database plus each app's external data folder, counting items in
 * totalCount. Then scanJunkFiles measures each path recursively and posts progress, per-app totals
 * and a final sum to the main thread through SystemOptimizer. Every loop checks the shared
 * volatile running flag, so setRunning(false) from another thread stops the scan at the next
 * check, and a stopped scan posts no finished callback.
 */
package app.cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.junk.JunkItem;
import codec.StringDecoder;
import app.optimizer.SystemOptimizer;

import qlib.core.system.junk.database.PathDatabase;

public class AppCacheScanner implements Runnable {

    private final Context appContext;
    private PackageManager packageManager;
    private final ScanListener listener;

    /**
     * Package name to its candidate paths; the first phase fills it and the second reads it, so
     * the two phases must run in this order.
     */
    private final Map<String, List<JunkItem>> junkByPackage = new HashMap<>();
    private final Map<String, AppJunkInfo> infoByPackage = new HashMap<>();

    private volatile boolean running = false;
    /**
     * Number of queued paths, database rows plus added data folders; the progress percentage
     * divides by it.
     */
    private int totalCount;

    public AppCacheScanner(Context context, ScanListener listener) {
        appContext = context.getApplicationContext();
        this.listener = listener;
        if (appContext != null) {
            packageManager = appContext.getPackageManager();
        }
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        // Set here, so a setRunning(false) made before execution starts is overwritten; only calls
        // made after this line stop the scan.
        running = true;
        scanInstalledApps();
        scanJunkFiles();
    }

    private void scanInstalledApps() {
        try {
            // Runs before any PathDatabase query, so a first-time copy has finished by then; a
            // failed copy is only printed and scanning continues.
            copyDatabaseFromAssets(appContext);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (packageManager == null) {
            return;
        }

        List<ApplicationInfo> installed = packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);

        for (ApplicationInfo app : installed) {
            if (!running) {
                return;
            }

            if (appContext.getPackageName().equals(app.packageName)) {
                continue;
            }

            List<JunkItem> dbJunks = PathDatabase.getInstance(appContext).pathDao().findByPackage(app.packageName);
            if (dbJunks != null && !dbJunks.isEmpty()) {
                // Database entries replace the map entry as a whole and add their count to totalCount.
                junkByPackage.put(app.packageName, dbJunks);
                totalCount += dbJunks.size();
            }

            // A JunkItem built from the package name carries a path relative to external storage.
            // Prefixing the storage root makes it absolute, and it is queued only if it exists.
            // When a database list was stored above, addJunk appends to that list and skips a path
            // already in it.
            JunkItem dataJunk = new JunkItem(app.packageName);
            String path = dataJunk.getPath();
            dataJunk.setPath(Environment.getExternalStorageDirectory().getAbsolutePath() + path);

            if (isValidPath(dataJunk.getPath())) {
                addJunk(junkByPackage, dataJunk);
            }
        }
    }

    private void scanJunkFiles() {
        int scanned = 0;
        long totalSize = 0;

        // The outer loop returns without posting onFinished once running is false. The inner
        // loop's break still lets updateAppInfo report the partial size of the current package.
        for (Map.Entry<String, List<JunkItem>> entry : junkByPackage.entrySet()) {
            if (!running) {
                return;
            }

            String pkg = entry.getKey();
            List<JunkItem> items = junkByPackage.get(pkg);

            if (items == null || items.isEmpty()) {
                continue;
            }

            long appSize = 0;

            for (JunkItem item : items) {
                if (!running) {
                    break;
                }

                scanned++;
                File file = new File(item.getPath());
                // appSize is the package total before this item, so a directory walk can post a
                // running total for the whole package.
                long size = computeSize(pkg, file, appSize);
                item.setSize(size);
                appSize += size;
                totalSize += size;

                // totalCount is the divisor in notifyProgress. It stays 0 when no items
                // exist, and no progress is posted then.
                if (listener != null && totalCount > 0) {
                    SystemOptimizer.getInstance().postToMainThread(
                            new ProgressRunnable(this, scanned, file, totalSize));
                }
            }

            // Posts the package's final total with expand true; a package whose items all measured
            // 0 bytes posts nothing.
            updateAppInfo(pkg, appSize, true);
        }

        if (listener != null) {
            // Copied because the lambda needs an effectively final value while totalSize keeps
            // changing in the loop.
            long res = totalSize;
            SystemOptimizer.getInstance().postToMainThread(() -> notifyFinished(res));
        }
    }

    /**
     * ProgressRunnable.run calls this on the main thread, and it is only posted when listener is
     * non-null and totalCount is above zero, the two things notifyProgress relies on.
     */
    public void onProgress(int scanned, File file, long totalSize) {
        notifyProgress(scanned, file, totalSize);
    }

    private void notifyProgress(int scanned, File file, long totalSize) {
        // Integer percent, e.g. 3 of 12 gives 25. scanned and totalCount both count every item,
        // database ones included.
        listener.onProgress(scanned * 100 / totalCount, file.getAbsolutePath(), totalSize);
    }

    private void notifyFinished(long totalSize) {
        listener.onFinished(totalSize);
    }

    private void notifyAppInfo(AppJunkInfo info) {
        listener.onAppInfo(info);
    }

    public boolean fileExists(File file) {
        if (file == null) {
            return false;
        }

        return file.exists();
    }

    /**
     * Returns the byte size of file, summed recursively for directories: a missing file or an
     * unlistable directory gives 0, and a plain file gives its length. accumulated is the package
     * total measured before this call, and after each child it posts accumulated plus the bytes so
     * far. With accumulated 100 and children of 30 and 20 bytes it posts 130, then 150, both with
     * expand false. When running turns false it returns the partial sum.
     */
    public long computeSize(String pkg, File file, long accumulated) {
        long size = 0;

        if (!fileExists(file)) {
            return 0;
        }

        if (!file.isDirectory()) {
            return file.length();
        }

        File[] list = file.listFiles();
        if (null == list) {
            return 0;
        }

        for (File child : list) {
            if (!running) {
                return size;
            }
            long childSize = computeSize(pkg, child, accumulated + size);
            size += childSize;
            updateAppInfo(pkg, accumulated + size, false);
        }

        return size;
    }

    /**
     * A size of 0 is ignored, so an app with no bytes gets no info entry. Every update stores a new
     * instance for the package, loads its label and icon, and posts it.
     */
    private void updateAppInfo(String pkg, long size, boolean expand) {
        if (size == 0) {
            return;
        }

        AppJunkInfo info = new AppJunkInfo();
        info.setChecked(true);
        infoByPackage.put(pkg, info);

        if (packageManager != null) {
            try {
                // getApplicationInfo throws NameNotFoundException for a package that is no longer
                // installed. Any exception is swallowed, and the info is still posted without a
                // label or icon.
                ApplicationInfo appInfo = packageManager.getApplicationInfo(pkg, 0);
                if (appInfo != null) {
                    info.setLabel(appInfo.loadLabel(packageManager).toString());
                    info.setIcon(appInfo.loadIcon(packageManager));
                }
            } catch (Exception ignore) {
            }
        }

        info.setPackageName(pkg);
        info.setExpanded(expand);
        info.setSize(size);

        if (listener != null) {
            AppJunkInfo finalInfo = info;
            SystemOptimizer.getInstance().postToMainThread(() -> notifyAppInfo(finalInfo));
        }
    }

    private void copyDatabaseFromAssets(Context context) throws IOException {
        // The same name is used for the asset and for the database file.
        String dbName = StringDecoder.decode(new byte[]{38, 19, 44, 31, 48, 27, 52, 18, 110, 30, 34}, new byte[]{64, 122});

        File dbFile = context.getDatabasePath(dbName);
        // An existing file ends the method, so the asset is copied only once.
        if (dbFile.exists()) {
            return;
        }

        File dir = dbFile.getParentFile();

        // If the directory is missing and cannot be created, the method returns without copying or
        // throwing.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }

        try (InputStream is = context.getAssets().open(dbName);
             BufferedInputStream bis = new BufferedInputStream(is);
             FileOutputStream fos = new FileOutputStream(dbFile);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {

            byte[] buffer = new byte[2048];
            int len;

            while ((len = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }

            bos.flush();
            bis.close();
            bos.close();
        } catch (IOException e) {
            // Deleting the partial file keeps the exists check above from treating a broken copy
            // as done, so the next run tries again. The rethrown exception reaches
            // scanInstalledApps, which prints it.
            dbFile.delete();
            throw e;
        }
    }

    /**
     * Adds item to its package's list unless an equal path is already there, and only a new item
     * raises totalCount; a null item is ignored.
     */
    private void addJunk(Map<String, List<JunkItem>> bucket, JunkItem item) {
        if (item == null) {
            return;
        }

        List<JunkItem> list = bucket.get(item.getPackageName());
        if (list == null) {
            list = new ArrayList<>();
        }

        boolean exists = false;
        if (!list.isEmpty()) {
            for (JunkItem item2 : list) {
                if (item.getPath().equals(item2.getPath())) {
                    exists = true;
                    break;
                }
            }
        }

        if (!exists) {
            list.add(item);
            bucket.put(item.getPackageName(), list);
            totalCount++;
        }
    }

    /**
     * True only for a non-empty path that exists on disk, whether file or directory.
     */
    public boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * These three static methods each return a fixed constant and read none of their arguments.
     */
    public static float pauseStep(double ratio, long seed) {
        return 0.8498346F;
    }

    public static double logStep(double ratio, String pid, String message) {
        return 0.5135811061353819;
    }

    public static long traceCall(long seed, boolean debugFlag, double randomFloat, float saltQword) {
        return 1841460369193589821L;
    }

}
