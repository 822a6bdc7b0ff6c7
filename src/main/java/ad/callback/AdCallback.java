package ad.callback;

/** Listener of a banner/feed ad shown through AdManager2; subclasses override what they need and call super. */
public class AdCallback {
    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onError(int code, String message) {
    }
}
