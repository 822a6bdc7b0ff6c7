package app.cache;

/**
 * Hears the file search started by SystemOptimizer.requestScan.
 */
public interface LocationItem {
    void onFound(String path, long size);

    void onFinished(int count);
}
