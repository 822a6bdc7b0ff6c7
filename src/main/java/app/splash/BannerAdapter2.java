/*
 * Wraps a banner SDK behind SplashAdContract. The constructor builds one reusable ad request from
 * the slot's ad id. show() checks the container, then creates a BannerAd bound to that request and
 * loads it. The SDK listener puts the delivered view into the container and relays show, timeout,
 * skip, click and error events to the caller's Callback2. destroy() releases the most recently
 * created banner.
 */
package app.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import ads.SplashAdContract;
import codec.StringDecoder;
import vivoad.AdErrorInfo;
import vivoad.AdRequest;
import vivobanner.BannerAd;
import vivobanner.BannerAdListener;

public class BannerAdapter2 extends AdBase implements SplashAdContract {
    private BannerAd bannerAd;
    private AdRequest adRequest;

    public BannerAdapter2(AdRequestConfig request,  AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        this.request = AdEventBuilder.create(request, 1, getSlotInfo());
        // The request is built once here, so every later show() call reuses the same ad id,
        // timeout and ad count.
        loadBannerRequest();
    }

    private void loadBannerRequest() {
        String adId = getSlotInfo().getAdId();
        AdRequest.Builder builder = new AdRequest.Builder(adId);
        builder.setTimeout(5000);
        builder.setBackUrlInfo(
                new com.vivo.mobilead.model.BackUrlInfo(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
        );

        int adCount = 1;
        builder.setAdCount(adCount);
        adRequest = builder.build();
    }

    @Override
    public void show(final ViewGroup container, @NonNull final Callback2 callback, boolean slotToken) {
        // A null or non-visible container ends the call with error 2100 before any BannerAd is
        // created, so bannerAd keeps its previous value.
        if (container == null) {
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        bannerAd = new BannerAd(getActivity(), new BannerAdListener() {
            @Override
            public void onAdView(@NonNull View adView) {
                // Clearing first leaves the delivered ad as the container's only child.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdShow() {
                // bannerAd is assigned before load() runs, so the field is set by the time this
                // fires; the price becomes a string by concatenation.
                callback.onAdShow(getSlotInfo().getAdId(), bannerAd.getPrice() + "");
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
            }

            @Override
            public void onAdSkip() {
                callback.onSkip();
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
            }

            @Override
            public void onError(@NonNull AdErrorInfo adErrorInfo) {
                callback.onError(adErrorInfo.getCode(), adErrorInfo.getMessage());
            }


        }, adRequest);
        bannerAd.load();
    }

    @Override
    public void destroy() {
        // bannerAd is only assigned once show() passes its container checks, so it may still be
        // null here.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void showAd(final ViewGroup container, @NonNull Callback2 callback) {
        show(container, callback, false);
    }


}
