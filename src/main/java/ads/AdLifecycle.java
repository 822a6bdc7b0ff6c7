package ads;

import app.ads.ResultCallback;

/**
 * An ad that can be loaded ahead of showing; the result goes to the callback.
 */
public interface AdLifecycle {
    void setResultCallback(ResultCallback callback);
}
