package sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Loading-status overlay for a screen that waits on an ad: a Task puts the view that the
 * registered ViewFactory makes over the activity's content while loading and hides it when done.
 */
public class AdSdkManager {
    /** Status index passed to the factory: loading. */
    public static final int STATUS_LOADING = 1;
    /** Status index passed to the factory: finished (the view hides itself). */
    public static final int STATUS_DONE = 2;

    private static final AdSdkManager INSTANCE = new AdSdkManager();
    private ViewFactory factory;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public void setViewFactory(ViewFactory factory) {
        this.factory = factory;
    }

    public Task createTask(Activity activity) {
        return new Task(activity);
    }

    public interface ViewFactory {
        View createView(AdInfoSource adInfo, View convertView, int index);
    }

    /** What the factory is told about the screen: its context and what to run on a retry. */
    public static class AdInfoSource {
        private final Context context;
        private final Runnable callback;

        AdInfoSource(Context context, Runnable callback) {
            this.context = context;
            this.callback = callback;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getCallback() {
            return callback;
        }
    }

    public class Task {
        private final Activity activity;
        private View view;

        Task(Activity activity) {
            this.activity = activity;
        }

        public void load() {
            show(STATUS_LOADING);
        }

        public void cancel() {
            show(STATUS_DONE);
        }

        public void stop() {
            show(STATUS_DONE);
        }

        public void release() {
            show(STATUS_DONE);
        }

        private void show(int status) {
            if (factory == null || activity == null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            View old = view;
            view = factory.createView(new AdInfoSource(activity, this::cancel), old, status);
            if (view != old) {
                if (old != null) {
                    content.removeView(old);
                }
                if (view != null && view.getParent() == null) {
                    content.addView(view);
                }
            }
        }
    }
}
