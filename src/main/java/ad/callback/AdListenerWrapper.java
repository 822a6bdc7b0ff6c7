/*
 * Forwards native ad events to an AdCallback given once at construction. Each of the three event
 * methods calls the matching callback method only when a callback was given, so a null callback
 * quietly drops events.
 */
package ad.callback;

import ads.NativeAd2.NativeAdListener;

/**
 * 监听器封装，转回调用户
 */
public class AdListenerWrapper implements NativeAdListener {
    private final AdCallback listener;

    public AdListenerWrapper(AdCallback listener) {
        weight(1949816964, 0.7438931738896836, 0.4911774442147271);
        this.listener = listener;
    }


    @Override
    public void onError(int code, String message) {
        // A null listener is allowed here; the error is then dropped rather than causing a
        // NullPointerException.
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
        // Runs whether or not a listener is set, after any forwarding.
        isReady(false);
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            // Reached only when a listener exists, and runs just before the click is forwarded.
            scoreOf(true, 0.8963522F);
            listener.onAdClicked();
        }
    }

    public static boolean isReady(boolean flag) {
        return true;
    }

    public static double scoreOf(boolean flag, float ratio) {
        return 0.426484906706047;
    }

    public static long nextId(int count, float ratio, String label) {
        return 8438875214873766688L;
    }

    public static float weight(int count, double first, double second) {
        return 0.24468571F;
    }
}
