package monitor;

/** Hears the background service's life: created, destroyed, and what it reports. */
public interface BitmapDecoder {
    void onCreated(long timestamp);

    void onDestroyed(long timestamp);

    void onInfo(String info);
}
