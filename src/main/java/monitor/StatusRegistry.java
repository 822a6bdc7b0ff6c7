/*
 * Keeps one shared list of service-lifecycle listeners on the single instance and passes the
 * created and destroyed events on to each of them.
 */
package monitor;

import java.util.ArrayList;
import java.util.List;

/** The listeners of the background service, told when it is created or destroyed. */
public class StatusRegistry {
    private static final StatusRegistry INSTANCE = new StatusRegistry();
    private final List<BitmapDecoder> listeners = new ArrayList<>();

    public static StatusRegistry getInstance() {
        return INSTANCE;
    }

    public void addListener(BitmapDecoder listener) {
        // A listener already in the list (by equals) is not added again, so it hears each event
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(BitmapDecoder listener) {
        listeners.remove(listener);
    }

    public void notifyCreated(long timestamp) {
        // The loop runs over a copy, so a listener may remove itself during its callback without
        // breaking the iteration.
        for (BitmapDecoder listener : new ArrayList<>(listeners)) {
            listener.onCreated(timestamp);
        }
    }

    public void notifyDestroyed(long timestamp) {
        for (BitmapDecoder listener : new ArrayList<>(listeners)) {
            listener.onDestroyed(timestamp);
        }
    }
}
