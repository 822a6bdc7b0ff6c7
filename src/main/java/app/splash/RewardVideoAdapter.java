/*
 * Loads a reward video through an SDK and shows it as soon as the SDK reports it ready. Show,
 * click, close, reward and error events are relayed to the caller's AdEventListener. Each loadAd
 * call starts the inherited timeout and replaces rewardAd with a new instance bound to the slot's
 * ad id.
 */
package app.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import ads.InterstitialAd;
import codec.StringDecoder;
import vivoad.AdErrorInfo;
import vivoad.AdRequest;
import vivoreward.RewardAd;
import vivoreward.RewardAdListener;

public class RewardVideoAdapter extends AdBase implements InterstitialAd {

    private RewardAd rewardAd;

    public RewardVideoAdapter(AdRequestConfig request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, true);
        this.request = AdEventBuilder.create(request, 4, getSlotInfo());
    }

    @Override
    public void loadAd(@NonNull final AdEventListener callback) {
        loadAd(callback, false);
    }

    @Override
    public void loadAd(@NonNull final AdEventListener callback, boolean shouldCancel) {
        startTimeout();
        String adId = getSlotInfo().getAdId();
        AdRequest.Builder builder = new AdRequest.Builder(adId);
        builder.setBackUrlInfo(
                new com.vivo.mobilead.model.BackUrlInfo(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                )
        );
        AdRequest adRequest = builder.build();

        rewardAd = new RewardAd(getActivity(), adRequest, new RewardAdListener() {
            @Override
            public void onAdReady() {
                // Showing is triggered here, so no separate show call is needed after loading.
                showRewardAd();
            }

            @Override
            public void onAdShow() {
                // The SDK price becomes a string by concatenation.
                callback.onAdShow(rewardAd.getPrice() + "");
            }

            @Override
            public void onAdClick() {
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                callback.onAdClose(getSlotInfo().getAdId());
            }

            @Override
            public void onRewardVerify() {
                callback.onRewardVerify();
            }

            @Override
            public void onError(AdErrorInfo adErrorInfo) {
                // Errors cancel adLoader first, as showing does, before the callback sees them.
                cancelLoad();
                callback.onError(adErrorInfo.getCode(), adErrorInfo.getMessage());
            }
        });
        rewardAd.load();
    }

    private void cancelLoad() {
        if (adLoader != null) {
            adLoader.cancel();
        }
    }

    public void showRewardAd() {
        // Does nothing before loadAd has created rewardAd; otherwise it cancels adLoader and shows
        // on the adapter's activity.
        if (rewardAd != null) {
            cancelLoad();
            rewardAd.show(getActivity());
        }
    }

    @Override
    public void dismiss(AdEventListener callback) {

    }
}
