/*
 * Holds two shared executors: one posts work to the Android UI thread through Glide's Util, and
 * the other runs work at once on the calling thread. Also holds a helper that stops an
 * ExecutorService and waits for it to finish.
 */
package app.stream;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.util.Util;

public final class ThreadExecutors {

    private ThreadExecutors() {
    }

    private static final Executor mainThreadExecutor =
            new Executor() {
                @Override
                public void execute(@NonNull Runnable command) {
                    Util.postOnUiThread(command);
                }
            };
    private static final Executor directExecutor =
            new Executor() {
                @Override
                public void execute(@NonNull Runnable command) {
                    // Runs synchronously, so execute returns only after the command finishes, and
                    // any exception the command throws reaches the caller.
                    command.run();
                }
            };

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @VisibleForTesting
    public static void shutdownAndAwait(ExecutorService ex) {
        // Interrupts running tasks and drops queued ones, then waits up to 5 seconds. If that
        // fails it tries again and waits 5 more, so the call can block about 10 seconds before
        // throwing.
        ex.shutdownNow();
        try {
            if (!ex.awaitTermination(5, TimeUnit.SECONDS)) {
                ex.shutdownNow();
                if (!ex.awaitTermination(5, TimeUnit.SECONDS)) {
                    throw new RuntimeException("Failed to shutdown");
                }
            }
        } catch (InterruptedException e) {
            ex.shutdownNow();
            // Restores the interrupt flag, which catching InterruptedException cleared, before
            // wrapping the exception.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    public static Executor getDirectExecutor() {
        return directExecutor;
    }
}
