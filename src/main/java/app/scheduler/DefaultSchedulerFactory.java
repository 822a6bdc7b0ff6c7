/*
 * Default factory that calls ShapeFrameView.prepare on every request and then returns a new
 * single-thread scheduled executor that callers cannot reconfigure.
 */
package app.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.views.shape.ShapeFrameView;

public final class DefaultSchedulerFactory implements SchedulerProvider.SchedulerFactory {

    @Override
    public final ScheduledExecutorService newScheduler() {
        ShapeFrameView.prepare();
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }

}
