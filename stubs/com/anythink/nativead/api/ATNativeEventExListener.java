// Stand-in for the AnyThink/TopOn ad SDK (com.anythink), not the real library: called members only; ads load a
// plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventExListener {
    default void onAdImpressed(ATNativeAdView view, ATAdInfo info) {}
    default void onAdClicked(ATNativeAdView view, ATAdInfo info) {}
    default void onAdVideoStart(ATNativeAdView view) {}
    default void onAdVideoEnd(ATNativeAdView view) {}
    default void onAdVideoProgress(ATNativeAdView view, int progress) {}
    default void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean success) {}
}
