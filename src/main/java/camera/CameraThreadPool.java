package camera;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Threads of the legacy camera preview: frame/picture work, and the repeating autofocus task. */
public final class CameraThreadPool {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor();
    private static ScheduledFuture<?> scheduled;

    private CameraThreadPool() {
    }

    public static void execute(Runnable task) {
        WORKER.execute(task);
    }

    /** Runs the task now and every 2 s until cancelScheduled; replaces an earlier task. */
    public static synchronized void schedule(Runnable task) {
        cancelScheduled();
        scheduled = TIMER.scheduleWithFixedDelay(task, 0, 2000, TimeUnit.MILLISECONDS);
    }

    public static synchronized void cancelScheduled() {
        if (scheduled != null) {
            scheduled.cancel(false);
            scheduled = null;
        }
    }
}
