package app.scheduler;

import androidx.annotation.NonNull;

import java.util.concurrent.ScheduledExecutorService;

import annotations.KeepApi;

@Deprecated
@KeepApi
public class SchedulerProvider {
    private static SchedulerProvider.SchedulerFactory factory;

    private SchedulerProvider() {}

    @Deprecated
    @NonNull
    @KeepApi
    public static synchronized SchedulerProvider.SchedulerFactory getFactory() {
        if (factory == null) {
            factory = new DefaultSchedulerFactory();
        }
        return factory;
    }

    public interface SchedulerFactory {
        @Deprecated
        @NonNull
        @KeepApi
        ScheduledExecutorService newScheduler();
    }
}
