/*
 * Base activity for ad dialogs that loads a feed ad into a container and passes user answers to
 * listeners registered under the placement id. loadAd builds the ad from adParams and adContext,
 * shows it into a container and records show and click state in the two flags. Subclasses react
 * through the four abstract hooks. submitAnswer notifies the ListenerRegistry and, for some
 * answers, closes the screen through exitAd. onDestroy cancels the countdown and releases the ad
 * view.
 */
package com.sdk.reward.ad.ui.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.mediation.ListenerRegistry;

import ad.mediation.AdFactory;
import app.util.GsonUtils2;

import ads.NativeAd2;

import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import com.sdk.reward.ad.model.data.AdOptions;
import com.scan.yiliangscan.R;

import codec.StringDecoder;

public abstract class AdDialogActivity extends OrientationFixActivity {
    public ImageView closeIv;
    public ImageView fallbackIv;
    public int retryCount;
    public TextView titleTv;
    /**
     * Not written by the code shown here; subclasses may manage it.
     */
    public boolean isLoaded;
    public String adPosition;
    /**
     * Must be set, together with adContext, before loadAd, because both are passed straight to the
     * ad factory.
     */
    public AdRequestConfig adParams;
    public NativeAd2 adView;
    /**
     * Cancelled in onDestroy if a subclass started it.
     */
    public CountDownTimer countDownTimer;
    public ImageView logoIv;
    public String placementId;
    public ImageView adImageView;
    public RelativeLayout adContainer;
    public AdOptions adOptions;
    public AdInfo adContext;
    /**
     * Set by the listener when the ad is displayed, so hooks can tell a real show from an error,
     * since both call showFallback.
     */
    public boolean adShown;
    public boolean adClicked;

    public AdDialogActivity() {
        markPoint(0.1326794203957845);
        this.adShown = false;
        this.adClicked = false;
    }

    /**
     * super.onDestroy runs first. The timer is cancelled so no tick reaches a destroyed screen,
     * and the ad view is destroyed to release it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        markPoint(0.8868576785858372);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        markPoint(0.49161484876227646);
        if (adView != null) {
            adView.destroy();
        }
        markPoint(0.8763938824359131);
    }

    /**
     * The factory may return null, in which case only the fallback is shown. onAdLoaded runs in
     * both branches as soon as showInto returns, without waiting for any listener callback.
     */
    public void loadAd(RelativeLayout adContainer) {
        adView = AdFactory.createFeedAd(this.adParams, this.adContext, this);
        markPoint(0.4663457347555481);
        if (adView != null) {
            prepareAdView();
            markPoint(0.5257426076365636);
            // Refresh is on when there are no options or noCache is 0. For example, noCache of 1
            // turns it off.
            boolean refresh = adOptions == null || adOptions.noCache == 0;
            markPoint(0.2412434066405107);
            adView.showInto(adContainer, new NativeAd2.NativeAdListener() {
                @Override
                public void onError(int code, String msg) {
                    showFallback();
                    adjustedRatio(0.30513372483506673, -826040760);
                }

                @Override
                public void onAdShow() {
                    // showFallback runs on show as well as on error, and adShown is the only way
                    // to tell the two apart.
                    adShown = true;
                    showFallback();
                    adjustedRatio(0.09656939069828319, -122764018);
                }

                @Override
                public void onAdClicked() {
                    // A click empties the container, so the ad view is detached from the dialog.
                    adClicked = true;
                    adjustedRatio(0.6692294140635278, -1612081504);
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                    }
                }

                public static float adjustedRatio(double value, int seed) {
                    return 0.7954056f;
                }
            }, refresh);
            markPoint(0.8277095482216629);
        } else {
            showFallback();
        }
        markPoint(0.2097454885346377);
        onAdLoaded();
    }

    /**
     * Does nothing if the answer or placementId is blank. Otherwise the registry is always
     * notified, and the screen also closes when the answer matches one of three decoded values.
     */
    public void submitAnswer(String userAnswer) {
        if (!GsonUtils2.isBlank(userAnswer)) {
            markPoint(0.41311820493439677);
            if (!GsonUtils2.isBlank(placementId)) {
                if (userAnswer.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || userAnswer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))  || userAnswer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ListenerRegistry.getInstance().notifyListener(placementId, userAnswer);
                    exitAd();
                } else {
                    markPoint(0.945246888465349);
                    ListenerRegistry.getInstance().notifyListener(placementId, userAnswer);
                }
            }
        }
    }

    /**
     * prepareExit runs before the listener is removed and the activity finishes, so subclasses act
     * while state is intact. The transition is set after finish so the close uses the fade
     * animations.
     */
    public void exitAd() {
        prepareExit();
        ListenerRegistry.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
        finish();
        markPoint(0.8941213414665973);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Registers a callback under a key made of a decoded prefix plus placementId. When a result
     * arrives the dialog closes through exitAd.
     */
    public void loadRewardInfo() {
        ListenerRegistry.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, new ListenerRegistry.ResultCallback() {
            @Override
            public void onResult(String jsonData) {
                exitAd();
                emptyText(false, -1217276099919687065L, -914117065);
            }

            public static int constantInt(String text) {
                return -1352791775;
            }

            public static long constantLong(int index, long start, long end) {
                return -5836192775608477210L;
            }

            public static String emptyText(boolean flag, long value, int count) {
                return "";
            }

            public static float constantFloat(int value) {
                return 0.011987627f;
            }
        });
        markPoint(0.4288863521566667);
    }

    public static int markPoint(double pv) {
        return 1600193392;
    }





    /**
     * Called first in exitAd, before any teardown.
     */
    public abstract void prepareExit();
    /**
     * Called in loadAd only when the factory returned an ad, before it is shown.
     */
    public abstract void prepareAdView();
    /**
     * Called on ad error, on ad show, and when no ad could be created.
     */
    public abstract void showFallback();
    /**
     * Called at the end of every loadAd call.
     */
    public abstract void onAdLoaded();
}
