/*
 * Adapts an Anythink ATInterstitial to the app's ad pipeline. The constructor builds a report
 * record through AdEventBuilder and a RequestQueue for channel, type 3 and the ad id, and this
 * adapter is handed to that queue as its provider. request creates and loads an interstitial and
 * returns it to the queue's listener only once it is ready. deliver shows a ready ad with a second
 * listener, which forwards click, show, close and error events to the AdEventListener and reports
 * them. applyAdInfo copies the serving network's details into the shared request record, so click
 * and show reports carry them.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.AdListener2;
import ads.AdLifecycle;
import app.ads.ResultCallback;
import codec.StringDecoder;
import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import app.splash.AdStatsReporter;
import app.util.DeviceUtils2;
import app.util.LogUtils;

/**
 * Anythink interstitial ad adapter.
 */
public class ChannelBannerAdapter extends AdBase implements AdListener2, AdLifecycle, RequestQueue.RequestProvider<ATInterstitial, AdListener2.AdEventListener> {

    /**
     * Queue through which this adapter is both registered and asked for ads.
     */
    private RequestQueue adLoader4;
    /**
     * Holds the most recently created interstitial. Each call to request replaces it.
     */
    public ATInterstitial interstitial;


    public ChannelBannerAdapter(AdRequestConfig config, AdInfo info, Activity activity) {
        super(config, info, activity, false);
        request = AdEventBuilder.create(config, 3, getSlotInfo());

        String dpId = (getSlotInfo().getChannel());
        String id = (getSlotInfo().getAdId());
        checkpoint();
        // A null ad id is turned into an empty string, so the queue always gets a non-null id.
        adLoader4 = new RequestQueue<ATInterstitial, AdListener2.AdEventListener>( dpId, 3, id==null?"":id);
    }

    /**
     * The platform, placement id and eCPM are overwritten only when the record's platform equals
     * the decoded value. For example, an eCPM of 12.5 is stored as the string "12.5".
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {checkpoint(); return;}
        if (null != request
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            checkpoint();
            // The platform changes only when the normalized network id is non-empty. Otherwise the
            // existing platform stays.
            String adSource = DeviceUtils2.normalizeFirmId(adInfo.getNetworkFirmId());
            if (!DeviceUtils2.isEmpty(adSource)) {
                request.platform((adSource));
            }
            String ecpm = String.valueOf(adInfo.getEcpm());
            markStep();
            request.codeId((adInfo.getNetworkPlacementId())).ecpm((ecpm))
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkpoint();
    }

    /**
     * Static bridge so other code can update this adapter's report record from an ATAdInfo.
     */
    public static void updateAdInfo(ChannelBannerAdapter adapter, ATAdInfo adInfo) {
        adapter.applyAdInfo(adInfo);
    }


    /**
     * This listener is attached only in deliver, just before show, so it receives display events.
     * Load events go to the listener set in request.
     */
    private ATInterstitialExListener createInterstitialListener(AdEventListener callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // The network details are applied before report2, so the click report names the
                // network that actually served the ad.
                applyAdInfo(adInfo);
                recordStep(0.5736298148464599, -3658412650413802284L, 0.35733157F);
                report2(request,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) callback.onAdClicked();
                recordStep(0.07802413428685351, 7469737954081573942L, 0.43432003F);
                String showId = adInfo.getShowId();
                String adSource = DeviceUtils2.normalizeFirmId(adInfo.getNetworkFirmId());
                // The show id and normalized network id resolve the session id used for the click
                // statistics.
                String rid = resolveSessionId(adSource, showId);
                AdStatsReporter.getInstance().reportClick(rid, 2, adSource);
                markAdStep(857955642, false);
            }


            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String cpm = String.valueOf(adInfo.getEcpm());
                String adSource = DeviceUtils2.normalizeFirmId(adInfo.getNetworkFirmId());
                markAdStep(-1929973672, true);
                // applyAdInfo runs before reportEvent, and the same resolved id goes to both
                // AdStatsReporter.reportShow and reportEvent, so the two show reports match.
                applyAdInfo(adInfo);
                String rid = resolveSessionId(adSource, showId);
                AdStatsReporter.getInstance().reportShow(rid, 2, cpm, adSource);
                reportEvent(request,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", rid);
                computeMark(0.8850472382411247, 1085328822, false, -4600039871926940625L);
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onInterstitialAdVideoError(AdError errorInfo) {
                // The error code and full error text are formatted into one message, which then
                // goes through fail, the same path used when an ad is not ready.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), errorInfo.getCode(), errorInfo.getFullErrorInfo());
                recordStep(0.9694245308823285, -8497729666484423070L, 0.24456453F);
                fail(12300, errorMsg, callback);
                recordStep(0.5133890709175638, 6514686066466107742L, 0.35271364F);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // Closing only notifies onDismiss; no report is sent.
                if (callback != null) callback.onDismiss();
                markAdStep(76478774, false);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static long markAdStep(int markValue, boolean guarded) {
                return 4905426948630211858L;
            }

            public static long computeMark(double value, int delta, boolean reset, long seed) {
                return -8783948354871040153L;
            }


            public static void recordStep(double value, long seed, float scale) {
            }
        };
    }


    @Override
    public void setAdEventListener(@NonNull AdListener2.AdEventListener callback) {
        adLoader4.submit(this,callback);
    }

    /**
     * Each call builds a new ATInterstitial for the slot's ad id. The listener is set before load,
     * so the load result is not missed.
     */
    @Override
    public void request(RequestQueue.AdListener2<ATInterstitial> listener) {
        interstitial = new ATInterstitial(getActivity(), getSlotInfo().getAdId());
        checkpoint();
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                logStep("");
                // A load callback alone is not enough: the ad goes to the queue only if isAdReady
                // is also true, and otherwise it is reported as error 12300.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (listener != null) {
                        listener.onResult(getSlotInfo().getAdId(), interstitial);
                    }
                } else {
                    computeStep(0.5713167f, "");
                    if (listener != null) {
                        listener.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                computeStep(0.32418925f, "");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (listener != null) {
                    // The load failure code and full error text are formatted into the message
                    // passed to the queue's listener.
                    String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    listener.error(12300, error);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static void logStep(String message) {
            }

            public static int computeStep(float value, String text) {
                return -1455278818;
            }
        });
        markStep();
        interstitial.load();
    }

    @Override
    public void setResultCallback(@NonNull ResultCallback callback) {
        adLoader4.enqueue(this,callback);
        markStep();
    }

    /**
     * A null or not-ready ad is never shown; it is turned into a failure. A ready ad gets the
     * display listener and is shown on the slot's activity.
     */
    @Override
    public void deliver(ATInterstitial ad, AdEventListener callback) {
        if (ad != null && ad.isAdReady()) {
            checkpoint();
            ad.setAdListener(createInterstitialListener(callback));
            ad.show(getActivity());
        } else {
            fail(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        checkpoint();
    }

    public static int checkpoint() {
        return 979799306;
    }

    public static long markStep() {
        return -1199413080015707799L;
    }


    /**
     * report2 sends the failure with the message first, then onError is called with 12300,
     * whatever id was passed in.
     */
    @Override
    public void fail(int id, String message, AdEventListener callback) {
        report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        checkpoint();
        if (callback != null) {
            callback.onError(12300, message);
        }
        checkpoint();
    }

}
