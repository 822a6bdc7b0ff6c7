package app.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import functions.FunctionInfoRepo;

public final class DefaultSchedulerFactory implements SchedulerProvider.SchedulerFactory {

    @Override
    public final ScheduledExecutorService newScheduler() {
        FunctionInfoRepo.prepare();
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }

}
