/*
 * Holds one result callback per request id and hands a saved result to it once, removing it, so a
 * second save of the same id finds nothing.
 */
package store;

import java.util.HashMap;
import java.util.Map;

import ad.callback.TextCallback;

/** Result callbacks of the reward-result dialog, by request id; a saved result is delivered once. */
public final class RewardResultStore {
    private static final Map<String, TextCallback> CALLBACKS = new HashMap<>();

    private RewardResultStore() {
    }

    public static synchronized void setCallback(String id, TextCallback callback) {
        if (id != null && callback != null) {
            CALLBACKS.put(id, callback);
        }
    }

    public static void saveResult(String id, String result) {
        TextCallback callback;
        synchronized (RewardResultStore.class) {
            // Removing under the lock lets concurrent saves of one id deliver at most once;
            // deliver runs after the lock is released so other threads are not held while it runs.
            callback = CALLBACKS.remove(id);
        }
        if (callback != null) {
            callback.deliver(result);
        }
    }
}
