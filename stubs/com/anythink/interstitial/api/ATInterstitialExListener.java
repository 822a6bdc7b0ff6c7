// Stand-in for the AnyThink/TopOn ad SDK (com.anythink), not the real library: called members only; ads load a
// plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public interface ATInterstitialExListener {
    default void onInterstitialAdLoaded() {}
    default void onInterstitialAdLoadFail(AdError error) {}
    default void onInterstitialAdClicked(ATAdInfo info) {}
    default void onInterstitialAdShow(ATAdInfo info) {}
    default void onInterstitialAdClose(ATAdInfo info) {}
    default void onInterstitialAdVideoStart(ATAdInfo info) {}
    default void onInterstitialAdVideoEnd(ATAdInfo info) {}
    default void onInterstitialAdVideoError(AdError error) {}
    default void onDeeplinkCallback(ATAdInfo info, boolean success) {}
    default void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {}
}
