/*
 * Starts and stops an AppCacheScanner or an AdInstance search on a caller-supplied executor, and
 * keeps a junk list it owns. Each start first stops the previous task of that kind. Stopping only
 * clears the task's running flag and drops the reference, so the old task ends on its own thread
 * at its next check. defaultWeight returns a fixed float, and its calls here discard the result.
 */
package app.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.junk.JunkItem;

public class CacheScanManager {

    private final List junkList;
    private AppCacheScanner scanner;
    private AdInstance searchTask;

    public CacheScanManager() {
        junkList = new ArrayList<JunkItem>();
        defaultWeight();
    }

    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        // Stops any previous scanner before the new one is created, so this manager tracks one
        // scanner at a time.
        stopScan();
        junkList.clear();
        defaultWeight();

        scanner = new AppCacheScanner(context, listener);
        executor.execute(scanner);
    }

    public void stopScan() {
        if (scanner != null) {
            defaultWeight();
            scanner.setRunning(false);
            scanner = null;
        }
    }

    public void startSearch(List<String> keywords, ExecutorService executor, LocationItem listener) {
        stopSearch();
        defaultWeight();

        searchTask = new AdInstance(keywords, listener);
        executor.execute(searchTask);
    }

    public void stopSearch() {
        if (searchTask != null) {
            defaultWeight();
            searchTask.setRunning(false);
            searchTask = null;
        }
    }

    public List<JunkItem> getJunkList() {
        return junkList;
    }

    /**
     * Copies into the existing list instead of replacing it, so a list returned earlier by
     * getJunkList sees the new contents; a null or empty argument leaves it cleared.
     */
    public void setJunkList(List<JunkItem> list) {
        junkList.clear();
        defaultWeight();
        if (list != null && !list.isEmpty()) {
            junkList.addAll(list);
            defaultWeight();
        }
    }

    public static float defaultWeight() {
        return 0.83045167F;
    }

}
