/*
 * Holds one lazily created SchedulerFactory for the process. getFactory is synchronized, so
 * concurrent first calls still create only one DefaultSchedulerFactory.
 */
package app.scheduler;

import androidx.annotation.NonNull;

import java.util.concurrent.ScheduledExecutorService;

import androidx.annotation.Keep;

@Deprecated
@Keep
public class SchedulerProvider {
    private static SchedulerProvider.SchedulerFactory factory;

    private SchedulerProvider() {}

    @Deprecated
    @NonNull
    @Keep
    public static synchronized SchedulerProvider.SchedulerFactory getFactory() {
        if (factory == null) {
            factory = new DefaultSchedulerFactory();
        }
        return factory;
    }

    /**
     * The default implementation builds a new executor on every call, so each caller owns the
     * executor it receives and must shut it down.
     */
    public interface SchedulerFactory {
        @Deprecated
        @NonNull
        @Keep
        ScheduledExecutorService newScheduler();
    }
}
