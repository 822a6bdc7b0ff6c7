package ads;

/**
 * Interaction (interstitial) ad (slot 3) as the app layer sees it. Its listener is one type; the other
 * nested names are the same listener as the callers spell it.
 */
public interface AdListener2 {

    void setAdEventListener(AdEventListener listener);

    default void setCallback(AdEventListener listener) {
        setAdEventListener(listener);
    }

    default void setListener(AdEventListener listener) {
        setAdEventListener(listener);
    }

    interface AdEventListener {
        default void onAdShow() {}
        default void onAdClicked() {}
        default void onDismiss() {}
        default void onError(int code, String message) {}
    }

    interface Callback extends AdEventListener {}

    interface Listener extends AdEventListener {}

    interface InteractionListener extends AdEventListener {}

    interface AdCallback extends AdEventListener {}
}
