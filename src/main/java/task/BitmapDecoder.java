package task;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.Callable;

/**
 * A background load: the work runs on the IO pool, its result is handed to the callback on the
 * main thread.
 */
public class BitmapDecoder<T> extends ThreadUtils.SimpleTask<T> {
    private final Callable<T> work;
    private final ActionRequest.Callback<T> post;

    BitmapDecoder(Callable<T> work, ActionRequest.Callback<T> post) {
        this.work = work;
        this.post = post;
    }

    @Override
    public T doInBackground() throws Throwable {
        return work.call();
    }

    @Override
    public void onSuccess(T result) {
        if (post != null) {
            post.onResult(result);
        }
    }
}
