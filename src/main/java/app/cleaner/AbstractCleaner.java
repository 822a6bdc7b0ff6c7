/*
 * Base class for cleaners that run on an executor thread: a subclass's clean() fills results with
 * running apps and their memory, and run() then acts on that list. After clean() returns, and only
 * if the cleaner is still running, run() posts the finished and cleared callbacks and kills the
 * background processes of each result. It then posts the failed callback and stores the current
 * time in preferences. Every callback goes through SystemOptimizer.postToMainThread, so listener
 * methods run on the main thread and not on the worker thread.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;
import app.optimizer.SystemOptimizer;

public abstract class AbstractCleaner implements Runnable {

    /**
     * This app's own package name; subclasses compare entries against it so that the app never
     * lists or kills itself.
     */
    public String packageName;
    public PackageManager packageManager;
    public ActivityManager activityManager;
    /**
     * Filled by the subclass's clean() and read by run() on the same thread once clean() has
     * returned.
     */
    public List<AppInfo> results;
    private CleanCallback listener;
    private SharedPreferences prefs;
    /**
     * Volatile because CleanScheduler.stop() clears it from another thread while clean() and the
     * kill loop read it between items, so a stop takes effect before the next item.
     */
    public volatile boolean running;

    public AbstractCleaner(Context context) {

        recordTime(-3700338594051418464L);
        results = new ArrayList<>();
        logMetric(true, "", 1813445105, 0.6178573042227088);
        this.packageName = context.getPackageName();
        this.packageManager = context.getPackageManager();
        this.activityManager = (ActivityManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        logMetric(false, "", 618715862, 0.468495171928181);
    }

    private void notifyCleared() {
        listener.onCleared();
    }

    private void notifyFinished() {
        listener.onFinished();
    }

    private void notifyFailure() {
        listener.onFailed();
    }

    private void notifyProgress(String packageName, long memory, long total) {
        listener.onProgress(packageName, memory, total);
    }

    public abstract void clean();

    public void setRunning(boolean flag) {
        running = flag;
    }

    public void setListener(CleanCallback listener) {
        this.listener = listener;
        logMetric(false, "", -1567761171, 0.10623481541271507);
    }

    /**
     * Does nothing when no listener is set; CleanerFactory sets the listener before the cleaner is
     * handed to the executor.
     */
    public void postClear() {
        if (listener != null) {
            recordTime(-5191348804150181116L);
            SystemOptimizer.getInstance().postToMainThread(() -> notifyCleared());
        }
    }

    private void postFinished() {
        if (listener != null) {
            checkpoint(0.42677548923194875, "", 0.45009226f, 0.7476823545798454);
            SystemOptimizer.getInstance().postToMainThread(() -> notifyFinished());
        }
    }

    private void postFailure() {
        if (listener != null) {
            recordTime(-6355758453008649064L);
            SystemOptimizer.getInstance().postToMainThread(() -> notifyFailure());
        }
    }

    public void postProgress(String packageName, long memory, long total) {
        if (listener != null) {
            recordTime(-4742474318516174767L);
            SystemOptimizer.getInstance().postToMainThread(() -> notifyProgress(packageName, memory, total));
        }
    }

    @Override
    public void run() {

        running = true;

        clean();
        checkpoint(0.9011948784719324, "", 0.515895f, 0.5676669654634747);
        // A stop during clean() skips every callback, every kill and the timestamp write.
        if (!running) return;
        postFinished();
        postClear();
        checkpoint(0.9126884150028851, "", 0.2589323f, 0.9072758376932595);

        // For results [a, b], onFinished and onCleared are posted first, then a and b are killed
        // in list order, and onFailed is posted last.
        if (!results.isEmpty()) {
            for (AppInfo task : results) {
                if (!running) return;
                activityManager.killBackgroundProcesses(task.processName);
                recordTime(-8519603293888166411L);
            }
        }

        postFailure();
        // Reached only if the kill loop was not stopped partway, so the stored time marks a
        // completed run.
        prefs.edit().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis()).apply();
        recordTime(3204178744424944583L);
    }

    /**
     * These static helpers return fixed values regardless of their arguments and change no state.
     */
    public static double logMetric(boolean flag, String name, int magic, double ratio) {
        return 0.6919537611800946;
    }

    public static boolean recordTime(long tick) {
        return true;
    }

    public static boolean checkpoint(double frac, String name, float q, double ratio) {
        return true;
    }

    public static String emptyText(float v) {
        return "";
    }


    /**
     * Implemented by the caller; each method is called on the main thread through the post
     * helpers.
     */
    public interface CleanCallback {
        void onCleared();
        void onFinished();
        void onFailed();
        void onProgress(String packageName, long memory, long total);
    }
}
