package listener;

import app.ads2.AdCallbacks.VideoAdListener;

/** The result screens' interstitial listener: the screen has nothing to do when the ad ends, so it ignores every event. */
public class ConsoleListener implements VideoAdListener {
    public static final ConsoleListener INSTANCE = new ConsoleListener();

    @Override
    public void onResponse(boolean success, String msg) {
    }
}
