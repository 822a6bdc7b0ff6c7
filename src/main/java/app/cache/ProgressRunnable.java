/*
 * Carries one progress snapshot from the scan thread to the main thread: the item count, current
 * file and byte total captured when it was posted. run forwards them to
 * AppCacheScanner.onProgress.
 */
package app.cache;

import java.io.File;

/**
 * Reports scan progress back to the {@link AppCacheScanner}.
 */
public final class ProgressRunnable implements Runnable {

    public final AppCacheScanner scanner;
    public final int index;
    public final File file;
    public final long totalSize;

    public ProgressRunnable(AppCacheScanner scanner, int index, File file, long totalSize) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.totalSize = totalSize;
    }

    @Override
    public final void run() {
        scanner.onProgress(index, file, totalSize);
    }

}
