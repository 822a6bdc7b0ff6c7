package task;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.Callable;

/**
 * Starts a background load: pre runs at once on the caller's thread, work on the IO pool, post on
 * the main thread with work's result.
 */
public final class ActionRequest {
    public interface Callback<T> {
        void onResult(T result);
    }

    public static <T> BitmapDecoder<T> create(Runnable pre, Callable<T> work, Callback<T> post) {
        if (pre != null) {
            pre.run();
        }
        BitmapDecoder<T> task = new BitmapDecoder<>(work, post);
        ThreadUtils.executeByIo(task);
        return task;
    }
}
