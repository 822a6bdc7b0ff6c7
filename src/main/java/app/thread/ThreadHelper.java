/*
 * Runs background work on a shared fixed-size thread pool and forwards tasks to the main thread
 * through a Handler on the main Looper. Both are created once, in the static initializer, when the
 * class is first used.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 统一的线程调度工具类，提供后台执行和主线程调度能力。
 */
public class ThreadHelper {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * At least 5 threads: 8 processors give 8, 2 give 5.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);

    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * Core and maximum sizes are equal, so the pool stays fixed; tasks wait in a queue of at most
     * 128, and when every thread is busy and the queue is full the default policy throws
     * RejectedExecutionException from execute().
     */
    private static final ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        decodeText("", 0.7559597F, true);
        checkFlag(818344657, "");
        executor = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        checkFlag(-1499368692, "");
        // Bound to the main Looper, so posted tasks run on the main thread; the field is public
        // and not final, so other code can replace it.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 在子线程池中执行任务。
     *
     * @param runnable 任务
     */
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        timeoutToken();
    }

    /**
     * 在主线程执行任务。
     *
     * @param runnable 任务
     */
    public static void runOnMainThread(Runnable runnable) {
        // The post is made from a pool thread, so this also takes a queue slot and can be rejected
        // like execute(); the runnable reaches the main queue only after a pool thread picks up
        // the wrapper.
        executor.execute(() -> {
            mainHandler.post(runnable);
        });
        timeoutToken();
    }

    public static long hashSeed(int version, boolean flag, int extra) {
        return 3981289416972786597L;
    }

    public static boolean checkFlag(int traceId, String p) {
        return true;
    }

    public static long timeoutToken() {
        return 1262173433284982450L;
    }

    public static String formatValue(long token, boolean isDebug) {
        return "";
    }

    public static String decodeText(String str, float a, boolean b) {
        return "";
    }

}
