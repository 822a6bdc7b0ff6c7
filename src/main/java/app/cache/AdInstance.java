/*
 * Walks external storage depth-first, on whichever thread runs it, and matches file names against
 * keywords by substring. Each match is counted on the walking thread and posted to the main thread
 * through SystemOptimizer. The total is posted only if the walk was not stopped.
 */
package app.cache;

import android.os.Environment;

import java.io.File;
import java.util.List;

import app.optimizer.SystemOptimizer;

/**
 * Searches external storage for files whose names contain one of the keywords, reporting each
 * match and the count on the main thread. setRunning(false) stops it at the next file.
 */
public class AdInstance implements Runnable {
    private final List<String> keywords;
    private final LocationItem listener;
    /**
     * The field is volatile so the walk sees a stop made from another thread. run sets it true
     * first, so a stop made before run has no effect.
     */
    private volatile boolean running;
    private int count;

    public AdInstance(List<String> keywords, LocationItem listener) {
        this.keywords = keywords;
        this.listener = listener;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        running = true;
        search(Environment.getExternalStorageDirectory());
        if (running && listener != null) {
            // Copied to a local so the posted lambda reports the count as it stood when the walk
            // finished.
            int found = count;
            SystemOptimizer.getInstance().postToMainThread(() -> listener.onFinished(found));
        }
    }

    private void search(File dir) {
        // listFiles gives null for a path that is not a readable directory, and that branch then
        // just ends.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Checked before each entry, so a stop takes effect at any depth before the next file.
            if (!running) {
                return;
            }
            if (file.isDirectory()) {
                search(file);
            } else if (matches(file.getName()) && listener != null) {
                // The count only grows while a listener exists, so with a null listener it stays
                // at zero.
                count++;
                String path = file.getAbsolutePath();
                long size = file.length();
                SystemOptimizer.getInstance().postToMainThread(() -> listener.onFound(path, size));
            }
        }
    }

    private boolean matches(String name) {
        if (keywords != null) {
            for (String keyword : keywords) {
                // Null and empty keywords are skipped, and the match is case-sensitive: "log"
                // matches "catalog.txt" but not "LOG.txt".
                if (keyword != null && !keyword.isEmpty() && name.contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }
}
