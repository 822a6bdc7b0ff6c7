package app.util;

import app.thread.ThreadHelper;

/** Background and main-thread scheduling, over the app's ThreadHelper pool and main handler. */
public final class ThreadUtils2 {
    private ThreadUtils2() {
    }

    public static void execute(Runnable task) {
        ThreadHelper.execute(task);
    }

    public static void runOnUiThread(Runnable task) {
        ThreadHelper.runOnMainThread(task);
    }

    public static void postDelayed(long delayMs, Runnable task) {
        ThreadHelper.mainHandler.postDelayed(task, delayMs);
    }
}
