/*
 * Main-thread callbacks from AppCacheScanner: progress percent, per-app size snapshots and the
 * final byte total.
 */
package app.cache;

public interface ScanListener {
    void onProgress(int percent, String currentPath, long totalSize);

    void onAppInfo(AppJunkInfo info);

    void onFinished(long totalSize);
}
