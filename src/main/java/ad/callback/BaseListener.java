package ad.callback;

/** Result of a reward/video ad shown through AdManager2: whether it completed (and with what), or was skipped. */
public interface BaseListener {
    void onResponse(boolean success, String data);

    void onVideoSkip();
}
