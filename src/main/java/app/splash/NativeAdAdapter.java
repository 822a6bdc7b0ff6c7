/*
 * Wraps an ATNative native ad so it can be loaded and shown inside a caller's ViewGroup and
 * reports impressions, clicks and failures as it goes. The class acts as a
 * RequestQueue.RequestProvider: showInto and setResultCallback hand it to a RequestQueue through
 * submit and enqueue, and it supplies request, deliver and fail. request builds a fresh loader and
 * reports the loaded NativeAd or an error code through AdListener2. deliver attaches the shared
 * adView to the container, binds the event listeners, then renders and prepares the ad. showInto
 * must store the container before a deliver, since deliver and the close-button listener both read
 * that field.
 */
package app.splash;

import app.util.DisplayUtils;
import app.util.DeviceUtils2;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;

import codec.StringDecoder;

import ads.AdLifecycle;
import ads.NativeAd2;

import app.ads.ResultCallback;

public class NativeAdAdapter extends AdBase implements NativeAd2, AdLifecycle, RequestQueue.RequestProvider<NativeAd, NativeAd2.NativeAdListener> {

    /**
     * Set only by showInto; deliver adds the ad view to it and the close-button listener clears
     * it.
     */
    private ViewGroup container;
    public ATNative loader = null;
    public NativeAd nativeAd = null;
    /**
     * Created once in the constructor and reused for every delivered ad, so deliver clears its old
     * children each time.
     */
    private ATNativeAdView adView;

    /**
     * Keyed by the slot's channel, 0 and the ad id.
     */
    private RequestQueue adManager;


    public NativeAdAdapter(AdRequestConfig data, AdInfo po, Activity activity) {
        super(data, po, activity, false);
        // Event record shared by every report in this adapter; reportBidResult fills in its
        // platform, placement id and ecpm when an ad is shown or clicked.
        request = AdEventBuilder.create(data, 0, getSlotInfo());
        adView = new ATNativeAdView(getActivity());
        String c = getSlotInfo().getChannel();
        String id = getSlotInfo().getAdId();
        // A null ad id is replaced so the queue is never built with a null id.
        adManager = new RequestQueue<>(c, 0, id==null?"":id);
    }

    @Override
    public void loadInto(ViewGroup container, @NonNull final NativeAdListener adListener) {
        showInto(container, adListener, false);
    }

    @Override
    public void request(final RequestQueue.AdListener2<NativeAd> adListener) {
        // Each call replaces loader, so the load callbacks read whichever loader is current when
        // they fire.
        loader = new ATNative(getActivity(), getSlotInfo().getAdId(), new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {
                // If loader has been cleared by the time the load finishes, the caller gets error
                // 12000 instead of an ad.
                if (loader != null) {
                    nativeAd = loader.getNativeAd();
                    if (adListener != null) {
                        adListener.onResult(getSlotInfo().getAdId(), nativeAd);
                    }
                } else {
                    if (adListener != null) {
                        adListener.error(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Puts the SDK error code and full error info into a message; load failures use
                // the same code 12000 as a missing loader.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                if (adListener != null) {
                    adListener.error(12000, msg);
                }
            }
        });

        // Ad width is the screen width minus 76dp, and the height passed next is 0.8 of it; for
        // example a 1080px screen at density 3 gives 1080 - 228 = 852 wide and (int) 681.6 = 681
        // high.
        int width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dp2px(getActivity(), 76.0F);
        Map<String, Object> localParams = new HashMap<>();
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (width * 0.8));
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        // The local extras must be set before makeAdRequest so the request can use this size.
        loader.setLocalExtra(localParams);
        loader.makeAdRequest();
    }

    @Override
    public void setResultCallback(@NonNull ResultCallback resultCallback) {
        adManager.enqueue(this, resultCallback);
    }

    @Override
    public void deliver(NativeAd ad, NativeAdListener adListener) {
        // A view that already has a parent can't be added again, so adView is added only when
        // unattached; in that case container must already be set by showInto.
        if (adView != null) {
            adView.removeAllViews();
            if (adView.getParent() == null) {
                int width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dp2px(getActivity(), 76.0F);
                // Uses the same width and 0.8 height ratio as the request made in request().
                container.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8))); //宽高比例设置
            }
        }
        // Listeners are bound before render and prepare so that the impression callback reaches
        // them.
        bindAdListeners(ad, adListener);
        try {
            ad.renderAdContainer(adView, null);
        } catch (Exception e) {
            // render failures are ignored; the view is still prepared below
        }
        adView.setVisibility(View.VISIBLE);
        // The view is made visible before prepare, which runs even when rendering throws.
        ad.prepare(adView, null);
    }

    private void bindAdListeners(NativeAd ad, final NativeAdListener adListener) {
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                // On impression the bid data goes into the request record first, then the resolved
                // session id is sent to the stats reporter with the ecpm, and the caller is
                // notified last.
                String id = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String adn = DeviceUtils2.getTypeName(adInfo.getNetworkFirmId());
                reportBidResult(adInfo);
                String adn1 = resolveSessionId(adn,id);
                AdStatsReporter.getInstance().reportShow(adn1, 5, ecpm, adn);
                report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                // On a click the bid data and event are reported and the caller is notified before
                // the click stats are sent.
                reportBidResult(adInfo);
                report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                String id = adInfo.getShowId();
                String adn = DeviceUtils2.getTypeName(adInfo.getNetworkFirmId());
                String adn1 = resolveSessionId(adn,id);
                AdStatsReporter.getInstance().reportClick(adn1, 5, adn);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView adView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView adView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView adView, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView adView, ATAdInfo adInfo, boolean isDeeplinkSuccess) {
            }
        });
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
                // Clears the whole container, not only adView, so anything else the caller put in
                // it is removed as well.
                if (container != null) {
                    container.removeAllViews();
                }
            }
        });
    }

    @Override
    public void showInto(ViewGroup container, @NonNull NativeAdListener listener, boolean latest) {
        // When latest is true, queued work is kept and this listener is submitted after it.
        this.container = container;
        if (!latest) {
            adManager.cancel();
        }
        adManager.submit(this, listener);
    }

    private void reportBidResult(ATAdInfo info){
        if (info == null) {
            return;
        }
        // Bid details are copied only when the request's platform equals the decoded constant; a
        // blank network type name leaves the platform unchanged while the placement id and ecpm
        // are still set.
        if (request != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            String platform = DeviceUtils2.getTypeName( info.getNetworkFirmId());
            if(!DeviceUtils2.isEmpty(platform)){
                request.platform(platform);
            }
            String ecpmStr = String.valueOf(info.getEcpm());
            request.codeId(info.getNetworkPlacementId())
                    .ecpm(ecpmStr)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public void fail(int error, String msg, NativeAdListener adListener) {
        // Sends a failure event carrying the message before passing the error to the listener.
        report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (adListener != null) {
            adListener.onError(error, msg);
        }
    }
}
